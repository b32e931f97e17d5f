/*
 * Declares the HTTP endpoints of the app's backend as one Retrofit service interface, plus the
 * string constants that build the server addresses. Retrofit turns each abstract method into a
 * request from its annotations and returns an RxJava Observable of a ResponseBean envelope, typed
 * with the expected payload where the code names one. Arguments reach the server in one of four
 * ways: as query parameters, as url-encoded form fields, as a caller-built RequestBody, or as a
 * path segment. The methods share no state. No call order is declared here; the server alone
 * decides what each call needs to have happened first.
 */
package com.elsalio.yiwei.network;

import com.elsalio.yiwei.ui.centeradd.bean.BigCreate3DBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowDigitalPersonStateBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;
import com.elsalio.yiwei.ui.home.bean.ArtworkMaterialBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleBannerBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleDetailBean;
import com.elsalio.yiwei.ui.home.bean.CollectibleListBean;
import com.elsalio.yiwei.ui.home.bean.ContestActivityBean;
import com.elsalio.yiwei.ui.home.bean.DigitalCollectionAppointmentBean;
import com.elsalio.yiwei.ui.home.bean.DynamicCommentsBean;
import com.elsalio.yiwei.ui.home.bean.DynamicDetailsBean;
import com.elsalio.yiwei.ui.home.bean.FindDynamicBean;
import com.elsalio.yiwei.ui.home.bean.HomeLabelBean;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.ui.home.bean.ReleaseSculptureBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.ui.home.bean.VRVideoBean;
import com.elsalio.yiwei.ui.home.bean.WebContentBean;
import com.elsalio.yiwei.ui.login.bean.CountryBean;
import com.elsalio.yiwei.ui.login.bean.LoginBean;
import com.elsalio.yiwei.ui.login.bean.UserInfoBean;
import com.elsalio.yiwei.ui.my.bean.ActivitiesExhibitionDetailsBean;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.ui.my.bean.AlbumsBean;
import com.elsalio.yiwei.ui.my.bean.ArtisBean;
import com.elsalio.yiwei.ui.my.bean.ArtistBean;
import com.elsalio.yiwei.ui.my.bean.ArtistDetailsBean;
import com.elsalio.yiwei.ui.my.bean.ArtistGroupBean;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;
import com.elsalio.yiwei.ui.my.bean.CollectibleCenterBean;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.ui.my.bean.MessageBean;
import com.elsalio.yiwei.ui.my.bean.MyAccountBean;
import com.elsalio.yiwei.ui.my.bean.MyCollectibleItemBean;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.ui.my.bean.MyReleaseDynamicBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;
import com.elsalio.yiwei.ui.my.bean.OpenPageBean;
import com.elsalio.yiwei.ui.my.bean.OpenPageV2Bean;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.PaylistBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.SpeechUrlBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailBean;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.work.bean.BannerBean;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.version2.newUi.home.bean.CreateExhibitionMeatverseBean;
import com.elsalio.yiwei.version2.newUi.home.bean.ExcellentPaintingBean;
import com.elsalio.yiwei.version2.newUi.home.bean.LongTokenBean;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.elsalio.yiwei.version2.newUi.mine.bean.MetaversePageMineBean;
import com.elsalio.yiwei.version2.newUi.mine.bean.NewMyPaintingListBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageOrdersResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.elsalio.yiwei.version2.ui.home.bean.ArtistStyleBean;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumBean;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionGetViewBean;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionSubordinateListBean;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.elsalio.yiwei.version2.ui.home.bean.IntroductionCustomNavigationBean;
import com.elsalio.yiwei.version2.ui.home.bean.LikedArtWorksBean;
import com.elsalio.yiwei.version2.ui.home.bean.LikedExhibitionsBean;
import com.elsalio.yiwei.version2.ui.home.bean.MessagePrimaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.bean.MyArtistBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewArtistDetailsBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewMediaBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserHistoryBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewUserInfoBean;
import com.elsalio.yiwei.version2.ui.home.bean.OrganizationGroupingBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalAwardBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalProfileAndContactBean;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.version2.ui.home.bean.PublicationsBean;
import com.elsalio.yiwei.version2.ui.home.bean.RecommendSortingUserListBean;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectBean;
import com.elsalio.yiwei.version2.ui.home.bean.SpecialSubjectDetailBean;
import com.elsalio.yiwei.version2.ui.home.bean.TodayLimitQuantityBean;
import com.elsalio.yiwei.version2.ui.home.bean.TotalPaymentBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserDigitalPeopleBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenArtWorkListByTypeBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenVrVideoByTypeBean;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.GenerateOrdersBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.MyOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderDetailBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.OrderLogisticsBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.zone.bean.ExhibitionArtistByShowIdBean;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.elsalio.yiwei.version2.ui.zone.bean.OrganizationArtistBean;
import com.elsalio.yiwei.version2.ui.zone.bean.RecommendedUsersFollowBean;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.bean.ZoneSearchBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no instance state. It only groups the address constants and the nested service interface,
 * so callers read the constants statically and hand Api to Retrofit to get an implementation.
 */
public class MyApi {
    /**
     * Root address of the API host. It ends in a slash because Retrofit rejects a base URL without
     * a trailing slash, and without it the relative paths below would replace the last segment
     * instead of being appended.
     */
    public static final String BASE_URL = "https://api.galleryapp.example/";
    /**
     * Root of the separate web host, kept apart from BASE_URL. Nothing in this interface builds a
     * request from it, so changing it does not affect any endpoint declared here.
     */
    public static final String BASE_WEBURL = "https://www.galleryapp.example/";
    /**
     * Derived as BASE_URL followed by api/v1/, so it keeps the trailing slash. If it is used as a
     * Retrofit base, the relative path users/login/ resolves to BASE_URL + "api/v1/users/login/".
     */
    public static final String PREFIX = BASE_URL + "api/v1/";
    /**
     * Same construction as PREFIX but with api/v2/. A path such as i/home/getRecommendList
     * resolves under v2 only when this constant is the base; the interface itself does not pick a
     * base.
     */
    public static final String PREFIX2 = BASE_URL + "api/v2/";

    /**
     * Every method carries exactly one HTTP-method annotation, and every path is relative with no
     * leading slash, so Retrofit appends it to whatever base URL the instance was built with. A
     * leading slash would drop the prefix's api/v1/ or api/v2/ part.
     */
    public interface Api {

        //验证码请求
        @GET("users/genIdenCode/")
        Observable<ResponseBean> getCode();


        //登录

        @FormUrlEncoded
        @POST("users/login/")
        Observable<ResponseBean<LoginBean>> Login(
                @Field("mode") String mode,
                @Field("phone") String phone,
                @Field("verifyCode") String verifyCode,
                @Field("wechatCode") String wechatCode,
                @Field("password") String password,
                @Field("deviceToken") String deviceToken,
                @Field("userId") String userId,
                @Field("timeStamp") String timeStamp,
                @Field("countryCode") String countryCode,
                @Field("checkCodeKey") String checkCodeKey,
                @Field("checkCode") String checkCode);

        //注册
        @FormUrlEncoded
        @POST("users/registration/")
        Observable<ResponseBean<LoginBean>> Register(

                @Field("phone") String phone,
                @Field("verifyCode") String verifyCode,
                @Field("password") String password,
                @Field("nickName") String nickName,
                @Field("countryCode") String countryCode
        );

        //微信公众号创建
        @POST("users/weChatVerificationCodeLogin/")
        Observable<ResponseBean<LoginBean>> wchatbindlogin(@Body RequestBody requestBody);

        //验证码
        @GET("users/genIdenCode/")
        Observable<ResponseBean> getRegisterCode(
                @Query("phone") String phone,
                @Query("countryCode") String countryCode);


        //忘记密码
        @PUT("users/password/")
        Observable<ResponseBean> updataPwd(@Body RequestBody requestBody);


        //发明院分页
        @GET("users/searchUsers/")
        Observable<ResponseBean<ThreedPovilionBean>> getThreedPavilionList(
                @Query("pageNumber") String pageNumber,
                @Query("userType") String userType,
                @Query("sortType") String sortType
        );


        /**
         * Shares its path with searchThreedPainTingList, but pageNumber and userType are Strings
         * here while type, sortType and offlineArtShow are ints. Form encoding writes ints as
         * decimal text, so type 3 goes out as type=3 and the server sees the same shape either
         * way.
         */
        @FormUrlEncoded
        @POST("exhibition/releaseShow/")
        Observable<ResponseBean<ThreedPaintingBean>> getThreedPainTingList(
                @Field("pageNumber") String pageNumber,
                @Field("type") int type,
                @Field("userType") String userType,
                @Field("sortType") int sortType,
                @Field("offlineArtShow") int offlineArtShow
        );



        //发明院搜索
        @GET("users/searchUsers/")
        Observable<ResponseBean<ThreedPovilionBean>> searchThreedPavilionList(
                @Query("name") String name,
                @Query("pageNumber") int pageNumber,
                @Query("pageSize") int pageSize,
                @Query("sortType") int sortType,
                @Query("userType") int userType
        );


        /**
         * Same endpoint as getThreedPainTingList but sends a name filter and an explicit pageSize,
         * and leaves out offlineArtShow. A null name is dropped from the form body rather than
         * sent as empty, so the search then runs with no name filter.
         */
        @FormUrlEncoded
        @POST("exhibition/releaseShow/")
        Observable<ResponseBean<ThreedPaintingBean>> searchThreedPainTingList(
                @Field("name") String name,
                @Field("pageNumber") int pageNumber,
                @Field("pageSize") int pageSize,
                @Field("sortType") int sortType,
                @Field("type") int type,
                @Field("userType") int userType
        );


        //查对方信息可以看  对方分享的展览
        @GET("users/getShareArtShows/")
        Observable<ResponseBean<ThreedPaintingBean>> getShareArtShows(
                @Query("userId") String userId,
               @Query("key") String key,
                @Query("pageNumber") int pageNumber
        );




        //国家地区编码
        @GET("countryCode/getCodeList/")
        Observable<ResponseBean<List<CountryBean>>> getCountry();


        /**
         * 我的
         */
        //修改个人信息
        @PUT("users/modify/")
        Observable<ResponseBean> setUsersModify1(@Body RequestBody body);

        //3D动画列表
        @GET("i/model/getList/")
        Observable<ResponseBean<Create3DPaintingBean>> getCreate3DPaintingList(
                @Query("modelType") int modelType,
                @Query("pageNumber") int pageNumber,
                @Query("pageSize") int pageSize,
                @Query("type") int type,
                @Query("from") String from
        );

        //banner
        @GET("banner/getAllBanner/")
        Observable<ResponseBean<List<BannerBean>>> getBanner(@Query("type") int type);


        //获取个人信息
        @GET("users/getInfo/")
        Observable<ResponseBean<UserInfoBean>> getUserInfo();


        //获取分享的画展（新接口）
        @GET("exhibition/sharedArtShowNew/")
        Observable<ResponseBean<MyThreeDPaintingBean>> getSharedPainting(
                @Query("pageNumber") int pageNumber,
                @Query("artistId") String artistId,
               @Query("isShare") int isShare,
                @Query("pageSize") int pageSize,
               @Query("shareId") String shareId
        );


        //获取分享的画展（新接口）
        @GET("exhibition/sharedArtShowNew/")
        Observable<ResponseBean<MyThreeDPaintingBean>> getSharedPainting(
                @Query("pageNumber") int pageNumber,
                @Query("shareId") String id
        );



        //画展删除
        @HTTP(method = "DELETE", hasBody = true, path = "exhibition/deleteArtShow/")
        Observable<ResponseBean> deleteArtshow(@Body RequestBody requestBody);


        //画展下架
        @HTTP(method = "DELETE", hasBody = true, path = "sharework/delete/")
        Observable<ResponseBean> deleteshare(@Body RequestBody requestBody);

        //画展下架v2
        @HTTP(method = "DELETE", hasBody = true, path = "sharework/delete/")
        Observable<ResponseBean> deleteshareWork(@Body RequestBody requestBody);


        @FormUrlEncoded
        @POST("pay/wechat/androidUnifiedOrder/")
        Observable<ResponseBean<WxPayDataBean>> getWxPayData(@Field("productId") String productId);

        /**
         * Alipay counterpart of getWxPayData. It takes the same productId argument and parses into
         * the same WxPayDataBean type, so callers can handle both payment replies with one type
         * and only the path differs.
         */
        @FormUrlEncoded
        @POST("pay/alipay/android/order/")
        Observable<ResponseBean<WxPayDataBean>> getAliPayData(@Field("productId") String productId);


        //我的关注
        @GET("users/focusList/")
        Observable<ResponseBean<FocusOrFansBean>> getFocusList(@Query("focusId") String focusId, @Query("pageNumber") int pageNumber);


        //我的粉丝
        @GET("users/fansList/")
        Observable<ResponseBean<FocusOrFansBean>> getFansList(@Query("focusId") String focusId, @Query("pageNumber") int pageNumber);


        //请求vip列表
        @GET("product/getProducts/")
        Observable<ResponseBean<List<BuydataBean>>> getBuyList();

        //个人介绍
        @GET("users/personalIntroduction/")
        Observable<ResponseBean<MyIntroductionBean>> getIntroduction(@Query("userId") String userId);

        //搜索
        @GET("i/search/all")
        Observable<ResponseBean<SearchAllBean>> getSearchAll(@Query("pageNumber") int pageNumber,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("searchName") String searchName,
                                                             @Query("type") int type);


        //个人介绍更改
        @PUT("users/changeDescribe")
        Observable<ResponseBean> changeDescribe(@Body RequestBody requestBody);

        //个人介绍详情
        @GET("i/user/openPage")
        Observable<ResponseBean<OpenPageV2Bean>> getOpenPagerV2(@Query("checkUserId") String checkUserId);

        /**
         * Pages another user's open exhibitions by checkUserId. It parses into
         * MyThreeDPaintingBeanV2, the type getMyArtShowList and
         * getShareArtShowListByClassificationId also return, so one adapter can render all three.
         */
        @GET("i/user/getUserOpenArtShowList")
        Observable<ResponseBean<MyThreeDPaintingBeanV2>> getUserOpenArtShowList(@Query("checkUserId") String checkUserId,
                                                                                @Query("pageNumber") int pageNumber,
                                                                                @Query("pageSize") int pageSize);

        /**
         * Unfiltered recommended users, paged with an int sortType. getRecommendedUserListByLabel
         * returns the same RecommendUserBean but filters by a type instead of sorting.
         */
        @GET("i/user/getRecommendedUserList")
        Observable<ResponseBean<RecommendUserBean>> getRecommendedUserList(@Query("pageNumber") int pageNumber,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("sortType") int sortType);

        /**
         * One of three sibling calls (art shows, artworks, sculptures) that all take checkUserId,
         * pageNumber and pageSize in that order. Only the path and the parsed bean differ between
         * them.
         */
        @GET("i/user/getUserOpenArtWorkList")
        Observable<ResponseBean<OpenArtWorkBean>> getUserOpenArtWorkList(@Query("checkUserId") String checkUserId,
                                                                         @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize);

        /**
         * Sculpture member of the checkUserId-paged set. The primitive int paging arguments are
         * always sent, so the server never sees a request without pageNumber or pageSize.
         */
        @GET("i/user/getUserOpenSculptureList")
        Observable<ResponseBean<OpenSculptureBean>> getUserOpenSculptureList(@Query("checkUserId") String checkUserId,
                                                                             @Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize);

        //个人主页
        @GET("users/openPage/")
        Observable<ResponseBean<OpenPageBean>> getOpenPager(@Query("focusId") String focusId);


        //我的账户
        @GET("i/user/getPayRecodes")
        Observable<ResponseBean<List<MyAccountBean>>> getAccount();

        //详情  新
        @GET("artwork/detail/")
        Observable<ResponseBean<WorkDetailBean>> getWorkDetail(@Query("from") String from, @Query("id") String worksid);

        /**
         * Newer artwork detail lookup. It takes only id and parses into WorkDetailNewBean, whereas
         * getWorkDetail also sends a from value and parses into WorkDetailBean, so the two results
         * are not interchangeable.
         */
        @GET("i/artwork/detail/")
        Observable<ResponseBean<WorkDetailNewBean>> getWorkDetailNew(@Query("id") String id);


        //新接口
        @GET("users/getShareArtwork/")
        Observable<ResponseBean<WorksBean.ArtworkListBean>> getHerWork(@Query("haveGather") int gather,
                                                                       @Query("pageNumber") int pageNumber,
                                                                       @Query("key") String name,
                                                                       @Query("pageSize") int pageSie,
                                                                       @Query("userId") String userId);

        //他人作品库新接口v2
        @GET("artwork/orgShareList")
        Observable<ResponseBean<WorksBean.ArtworkListBean>> orgShareList(@Query("pageNumber") int pageNumber,
                                                                               @Query("organizationId") String name);

        //我的喜欢作品列表
        @GET("users/getGiveLikeArtwork/")
        Observable<ResponseBean<WorksBean.ArtworkListBean>> getLikeWorks(@Query("pageNumber") int name,
                                                                         @Query("userId") String id);

        //我喜欢的画展列表
        @GET("users/getGiveLikeShow/")
        Observable<ResponseBean<MyThreeDPaintingBean>> getLikePainting(@Query("userId") String userId,
                                                                       @Query("pageNumber") int pageNumber);

        //作品库列表发明院的人
        @GET("users/artistList/")
        Observable<ResponseBean<ArtisBean>> getArtisList(@Query("shareId") String shareId,
                                                         @Query("key") String name,
                                                         @Query("pageNumber") int page);

        //获取作品列表   新
        @GET("i/artwork/getList")
        Observable<ResponseBean<WorkOrFolderBean>> getListWork(@Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("foldersId") long foldersId);

        /**
         * Both pageNumber and foldersId are Strings, so a null folder id leaves foldersId out of
         * the query entirely. haveGather is a primitive int and is always sent, with 0 going out
         * as haveGather=0.
         */
        @GET("artwork/getList/")
        Observable<ResponseBean<WorksBean>> getArtWorks(@Query("pageNumber") String nunber,
                                                        @Query("haveGather") int haveGather,
                                                        @Query("foldersId") String id);

        /**
         * Lists works under sharework/ rather than artwork/, adding shareId to the getArtWorks
         * parameters. Query order follows parameter order, so the URL reads pageNumber, foldersId,
         * haveGather, shareId.
         */
        @GET("sharework/list/")
        Observable<ResponseBean<WorksBean>> getArtWorks1(@Query("pageNumber") String nunber,
                                                         @Query("foldersId") String id,
                                                         @Query("haveGather") int haveGather,
                                                         @Query("shareId") String shareId);


        //展览  新
        @GET("exhibition/getListNew/")
        Observable<ResponseBean<MyThreeDPaintingBean>> getListNew(@Query("pageNumber") String num);


        //添加文件夹
        @GET("folders/addFolders/")
        Observable<ResponseBean> addFolder(@Query("foldersId") String type,
                                           @Query("foldersName") String name,
                                           @Query("type") int foldersid);

        //删除文件夹
        @HTTP(method = "DELETE", hasBody = true, path = "artwork/deleteArtwork/")
        Observable<ResponseBean> deleteFolder(@Body RequestBody requestBody);


        //删除雕塑文件夹
        @HTTP(method = "DELETE", hasBody = true, path = "sculpture/delete/")
        Observable<ResponseBean> deleteSculptureFolder(@Body RequestBody requestBody);

        //更新文件夹
        @PUT("folders/updateFolders/")
        Observable<ResponseBean> updataFolder(@Body RequestBody requestBody);

        //点赞
        @GET("artwork/giveLike/")
        Observable<ResponseBean> workGivelike(@Query("artworkId") String artworkId, @Query("ownerId") String ownerId);


        //获取雕塑列表接口  新
        @GET("sculpture/list")
        Observable<ResponseBean<SculptureBean>> getSculpture(@Query("pageNum") int num,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("foldersId") Long folderId);

        //首页精选展览文章内容 旧
        @GET("exhibition/getDetail/")
        Observable<ResponseBean<WebContentBean>> getDetail(@Query("id") String id,
                                                           @Query("from") String from);

        //推荐展览
        @GET("exhibition/recommendedExhibition")
        Observable<ResponseBean<WebContentBean>> recommendedExhibition(@Query("showId") String showId,
                                                                       @Query("activitiesUserId") String activitiesUserId);

        //新接口
        @POST("i/artwork/add")
        Observable<ResponseBean<List<AddArtWorksBean>>> addArtWorks(@Body RequestBody requestBody);

        //新接口 获取首页标签列表
        @GET("i/label/getList")
        Observable<ResponseBean<List<HomeLabelBean>>> getLabelList();

        //获取首页画展/新接口根据标签id
        @GET("i/artShow/getArtShowListByLabelId")
        Observable<ResponseBean<ArtShowListByLabelBean>> getArtShowListByLabel(@Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("labelId") int labelId);


        //文章添加发明院画展
        @GET("exhibition/collectionShow")
        Observable<ResponseBean> collectionShow(@Query("showId") int showId);


        //首页画展详情 新接口
        @GET("i/artShow/iosGetDetails")
        Observable<ResponseBean<ArtShowDetailsBean>> getArtShowDetails(@Query("showId") int showId);

        //新接口 获取搜索类型
        @GET("i/artwork/iosGetArtworkMaterial")
        Observable<ResponseBean<List<ArtworkMaterialBean>>> getArtworkMaterial();

        //画展制作首页 新接口
        @POST("exhibition/addArtShowNew")
        Observable<ResponseBean<AddArtShowNewBean>> addArtShowNew(@Body RequestBody requestBody);

        //作品详情发明院点赞发布
        @GET("exhibition/giveLike/{showId}")
        Observable<ResponseBean> giveLike(@Path("showId") String showId);


        //获取所有商品列表
        @GET("a/product/getProducts")
        Observable<ResponseBean<List<BuydataBean>>> getProducts();

        //获取内购商品列表
        @GET("a/product/getProductsByCode/{productCode}")
        Observable<ResponseBean<List<PaylistBean>>> getProductsByCode(@Path("productCode") String productCode);

        //按商品编码获取支付商品列表
        @GET("product/getProductsByCode/app/{productCode}")
        Observable<ResponseBean<List<PaylistBean>>> getPayList(@Path("productCode") String productCode);


        //画展作品分页接口 根据画展id //最新接口
        @GET("i/artwork/getExhibitionWorksList")
        Observable<ResponseBean<ExhibitionWorkOrFolderBean>> getExhibitionWorksList(@Query("pageNumber") int pageNumber,
                                                                                    @Query("pageSize") int pageSize,
                                                                                    @Query("foldersId") Long foldersId);

        //画展作品分页接口 根据画展id //最新接口  仅获取第一个文件夹
        @GET("i/artwork/getExhibitionWorksList")
        Observable<ResponseBean<ExhibitionWorkOrFolderBean>> getExhibitionWorksListFirst(@Query("pageNumber") int pageNumber,
                                                                                         @Query("pageSize") int pageSize);


        //获取二级评论列表 专用接口 活动展览
        @GET("activitiesExhibition/getCommentsList")
        Observable<ResponseBean<CommentsBean>> getActivitiesExhibitionComments(@Query("activitiesId") String activitiesId,
                                                                               @Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize);

        //获取二级评论列表   v2
        @GET("artworkComments/getList/")
        Observable<ResponseBean<CommentsBean>> getComments(@Query("pageNumber") int pageNumber,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("type") int type,
                                                           @Query("workId") int workId);

        //作品评论删除
        @DELETE("artworkComments/delete")
        Observable<ResponseBean> deleteComment(@Query("id") int workId);

        //添加作品评论
        @FormUrlEncoded
        @POST("artworkComments/insert")
        Observable<ResponseBean> insertComment(@Field("workId") int workId,
                                               @Field("content") String content,
                                               @Field("replyId") String replyId,
                                               @Field("type") int type);

        //关注或取消关注用户
        @GET("users/focusUser/")
        Observable<ResponseBean> foucusUser(@Query("focusId") String focusId);


        //批量发布作品 v2
        @GET("artwork/release/{workId}")
        Observable<ResponseBean> publishWroks(@Path("workId") String workId);

        //批量发布雕塑 v2
        @GET("sculpture/release/{sculptureId}")
        Observable<ResponseBean> publishSculpture(@Path("sculptureId") int workId);


        //创建雕塑列表 v2
        @GET("i/sculpture/getReleaseSculptureList")
        Observable<ResponseBean<ReleaseSculptureBean>> getReleaseSculptureList(@Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize);

        //创建作品列表 v2
        @GET("i/artwork/iosGetReleaseArtworkList")
        Observable<ResponseBean<ReleaseArtworkListBean>> getReleaseArtworkList(@Query("pageNumber") int pageNumber,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("material") String material);

        //取消发布画展 v2
        @PUT("exhibition/release/{showId}")
        Observable<ResponseBean> publishPainting(@Path("showId") String showId);

        //我的画展列表 v2
        @GET("a/artShow/getMyArtShowList")
        Observable<ResponseBean<MyThreeDPaintingBeanV2>> getMyArtShowList(@Query("pageNumber") int pageNumber,
                                                                          @Query("pageSize") int pageSize);



        //绑定微信
        @FormUrlEncoded
        @POST("users/otherBind/")
        Observable<ResponseBean> bindWechat(@Field("mode") String mode,
                                            @Field("gender") String gender,
                                            @Field("wechatCode") String wechatCode);

        //解绑微信
        @HTTP(method = "DELETE", hasBody = true, path = "users/otherBind/")
        Observable<ResponseBean> unbindWechat();


        /**
         * 社区接口
         */
        //发现动态添加
        @POST("dyn/a/findDynamic/insert")
        Observable<ResponseBean> findDynamicInsert(@Body RequestBody requestBody);


        //获取发现展览 (发布中的动态)
        @GET("dyn/a/findDynamic/getReleaseList")
        Observable<ResponseBean<FindDynamicBean>> getReleaseList(@Query("current") String current,
                                                                 @Query("size") String size);


        //点赞 查找动态
        @GET("dyn/a/giveLike/findDynamic")
        Observable<ResponseBean> findDynamicGiveLike(@Query("id") String id);


        //获取关注艺术家的动态
        @GET("dyn/a/findDynamic/getFocusReleaseList")
        Observable<ResponseBean<FindDynamicBean>> getFocusReleaseList(@Query("current") String current,
                                                                      @Query("size") String size);

        //获取评论列表
        @GET("dyn/a/findDynamicComments/getListByDynamicId")
        Observable<ResponseBean<DynamicCommentsBean>> getListByDynamicId(@Query("current") String current,
                                                                         @Query("dyId") String dyId,
                                                                         @Query("size") String size);

        //添加动态评论
        @POST("dyn/a/findDynamicComments/insert")
        Observable<ResponseBean> insertDynamicComments(@Body RequestBody requestBody);

        //查看发现动态详情
        @GET("dyn/i/findDynamic/details")
        Observable<ResponseBean<DynamicDetailsBean>> findDynamicDetails(@Query("id") int id);

        //获取作品库
        @GET("organization/getDefaultArtists")
        Observable<ResponseBean<ArtistBean>> getDefaultArtists(@Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("showId") String showId,
                                                               @Query("ios") String ios,
                                                               @Query("organizationId") String organizationId);

        //获取发明院
        @GET("organization/getOrganizationListByGroupingId")
        Observable<ResponseBean<ArtistBean>> getOrganizationListByGroupingId(@Query("id") String id,
                                                                             @Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("showId") String showId,
                                                                             @Query("ios") String ios,
                                                                             @Query("organizationId") String organizationId);


        //获取发明院分组
        @GET("organization/getGroupingOrganizationList")
        Observable<ResponseBean<List<ArtistGroupBean>>> getGroupingOrganizationList(@Query("organizationId") String organizationId);


        //获取活动展览列表
        @GET("activitiesExhibition/getList/")
        Observable<ResponseBean<ExhibitionAndPartyBean>> getExhibitionParty(@Query("userUrl") String userUrl,
                                                                            @Query("key") String key,
                                                                            @Query("type") int type,
                                                                            @Query("pageNumber") int pageNumber);

        //创建展览
        @FormUrlEncoded
        @POST("activitiesExhibition/insert")
        Observable<ResponseBean> createActivitiesExhibition(
                @Field("name") String name,
                @Field("type") int type,
                @Field("cover") String cover,
                @Field("address") String address,
                @Field("label") String label,
                @Field("startTime") String startTime,
                @Field("endTime") String endTimeb,
                @Field("content") String content,
                @Field("introduction") String introduction);

        //获取展览详情
        @GET("activitiesExhibition/getDetails")
        Observable<ResponseBean<ActivitiesExhibitionDetailsBean>> getActivitiesExhibitionDetails(@Query("id") String id);

        //展览添加访问量
        @GET("activitiesExhibition/giveLike")
        Observable<ResponseBean> activitiesExhibitionGiveLike(@Query("id") String id);

        //删除活动展览评论
        @DELETE("activitiesExhibition/deleteComments")
        Observable<ResponseBean> deleteActivitiesExhibitionComment(@Query("id") int id);

        //二级评论 活动展览
        @FormUrlEncoded
        @POST("activitiesExhibition/insertComments")
        Observable<ResponseBean<FrameBean>> insertActivitiesExhibitionComment(@Field("activitiesId") String activitiesId,
                                                                              @Field("userId") String userId,
                                                                              @Field("content") String content,
                                                                              @Field("replyId") String replyId);

        //艺术家详情
        @GET("organization/artistDetails")
        Observable<ResponseBean<ArtistDetailsBean>> artistDetails(@Query("id") String id, @Query("organizationId") String organizationId);

        //更新艺术家简介
        @PUT("organization/update")
        Observable<ResponseBean> updateArtistBriefIntroduction(@Body RequestBody requestBody);

        //删除活动展览
        @DELETE("activitiesExhibition/delete")
        Observable<ResponseBean> deleteActivitiesExhibition(@Query("id") String id);


        //编辑展览
        @PUT("activitiesExhibition/update")
        Observable<ResponseBean> updateActivitiesExhibition(@Body RequestBody requestBody);

        // Publishes or withdraws a show: the body is an ArtShowStateBean (showId, isShare).
        @PUT("exhibition/releaseState/")
        Observable<ResponseBean> releaseArtShowState(@Body RequestBody requestBody);

        //更新画展
        @PUT("exhibition/updateNew/")
        Observable<ResponseBean> updateNew(@Body RequestBody requestBody);

        //智能选择类型
        @FormUrlEncoded
        @POST("users/updateUserType")
        Observable<ResponseBean> updateUserType(
                @Field("type") int type,
                @Field("label") String label,
                @Field("verifyCode") String verifyCode
        );


        //获取预约
        @GET("i/DigitalCollectionAppointment/getDetails")
        Observable<ResponseBean<DigitalCollectionAppointmentBean>> getDigitalCollectionAppointment();

        //预约
        @GET("i/DigitalCollectionAppointment/reserve")
        Observable<ResponseBean> reserveDigitalCollectionAppointment();

        /**
         * 画集
         */


        /**
         *  获取画集列表
         */
        @GET("artworkAlbum/albumList")
        Observable<ResponseBean<AlbumsBean>> getAlbumList(@Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize);

        /**
         *  获取发布的画集列表
         */
        @GET("artworkAlbum/releaseList")
        Observable<ResponseBean<AlbumsBean>> getAlbumArtworkReleaseList(@Query("userId") String userId,
                                                                        @Query("pageNumber") int pageNumber,
                                                                        @Query("pageSize") int pageSize);

        /**
         *  画集作品列表
         */
        @GET("artworkAlbum/albumArtworkList")
        Observable<ResponseBean<AlbumArtworkBean>> getAlbumArtworkList(@Query("id") Long id,
                                                                       @Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize);

        /**
         * 获取语音合成地址
         */
        @POST("artwork/speechUpdate")
        Observable<ResponseBean<SpeechUrlBean>> speechUpdate(@Body RequestBody body);

        /**
         * 画展评论列表
         */
        @GET("artShowComments/getListNew")
        Observable<ResponseBean<CommentsBean>> getArtShowCommentList(@Query("showId") String showId,
                                                                     @Query("pageNumber") int pageNumber,
                                                                     @Query("pageSize") int pageSize);

        /**
         * 发布评论
         */
        @FormUrlEncoded
        @POST("artShowComments/insert")
        Observable<ResponseBean<FrameBean>> insertArtShowComment(@Field("showId") int showId,
                                                                 @Field("userId") String userId,
                                                                 @Field("content") String content,
                                                                 @Field("replyId") String replyId);

        @DELETE("artShowComments/delete")
        Observable<ResponseBean> deleteArtShowComment(@Query("id") int id);

        /**
         * 3D创作 大画
         */
        @GET("model/getBigList/")
        Observable<ResponseBean<List<BigCreate3DBean>>> getBigPainList(@Query("pageNumber") int pageNumber);

        //画框列表
        @GET("frame/getList/")
        Observable<ResponseBean<FrameBean>> getFrameList(@Query("type") int type,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("pageNumber") int pageNumber);

        //创建3D画作
        @POST("model/add/")
        Observable<ResponseBean<PreViewBean>> create3DPainting(@Body RequestBody requestBody);

        /**
         * 数字藏品
         */
        @GET("collectible/banner/")
        Observable<ResponseBean<List<CollectibleBannerBean>>> collectibleBanner(@Query("id") Long id);

        /**
         * userId is a boxed Long, so passing null omits it from the query. A primitive long would
         * always be sent, with 0 going out as userId=0.
         */
        @GET("collectible/getList/")
        Observable<ResponseBean<CollectibleListBean>> getCollectibleList(@Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("userId") Long userId);

        /**
         * Looks up one collectible by a boxed Long id. A null id is left out of the query rather
         * than sent, so the request then carries no id at all.
         */
        @GET("collectible/getDetails/")
        Observable<ResponseBean<CollectibleDetailBean>> getCollectibleDetail(@Query("id") Long id);

        /**
         * Likes are sent as a caller-built RequestBody, not as query or form values. The content
         * type is whatever the caller set on that body, and Retrofit passes it on unchanged.
         */
        @POST("collectible/giveLike/")
        Observable<ResponseBean> collectibleGiveLike(@Body RequestBody requestBody);

        /**
         * Unlike the like and forward calls beside it, obtaining sends id as a url-encoded form
         * field. A null id is dropped, which leaves the form body empty.
         */
        @FormUrlEncoded
        @POST("collectible/obtain/")
        Observable<ResponseBean> collectibleObtain(@Field("id") Long id);

        /**
         * Sends a caller-built body and parses no payload type, so the success reply is read only
         * as the bare ResponseBean envelope.
         */
        @POST("collectible/forward/")
        Observable<ResponseBean> collectibleForward(@Body RequestBody requestBody);

        //藏品中心
        @GET("collectible/centerList/")
        Observable<ResponseBean<CollectibleCenterBean>> getCollectibleCenterList(@Query("pageNumber") int pageNumber,
                                                                                 @Query("pageSize") int pageSize);

        //我的藏品详情
        @GET("collectible/myItem/")
        Observable<ResponseBean<MyCollectibleItemBean>> getMyCollectibleItem(@Query("recordId") Long recordId);

        //举报动态
        @POST("dyn/a/findDynamicComplaint/insert")
        Observable<ResponseBean> submitDynamicComplaint(@Body RequestBody requestBody);

        //删除动态
        @HTTP(method = "DELETE", hasBody = true, path = "dyn/a/findDynamic/delete")
        Observable<ResponseBean> deleteFindDynamic(@Body RequestBody requestBody);

        //我发布的动态
        @GET("dyn/a/findDynamic/getMyReleaseList")
        Observable<ResponseBean<MyReleaseDynamicBean>> getMyReleaseDynamicList(@Query("current") Integer current,
                                                                               @Query("size") Integer size);

        //搜索作品
        @GET("artwork/search/")
        Observable<ResponseBean<WorksBean.ArtworkListBean>> searchWork(@Query("sex") int sex,
                                                                       @Query("name") String name,
                                                                       @Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("filePaperFlag") Integer filePaperFlag);

        /**
         * 课程
         */
        @GET("curriculum/shareList/")
        Observable<ResponseBean<CurriculumBean>> getCurriculumShareList(@Query("pageNumber") Integer pageNumber,
                                                                        @Query("countryCode") String countryCode,
                                                                        @Query("pageSize") Integer pageSize);

        /**
         * Fetches one course by boxed Long id, and the result is parsed into
         * CurriculumDetailsBean. A null id is omitted from the query rather than sent as empty.
         */
        @GET("curriculum/getDetails/")
        Observable<ResponseBean<CurriculumDetailsBean>> getCurriculumDetails(@Query("id") Long id);

        //展览观看
        @GET("exhibition/getView/")
        Observable<ResponseBean<ExhibitionGetViewBean>> exhibitionGetView(@Query("pageNumber") Integer pageNumber,
                                                                          @Query("pageSize") Integer pageSize,
                                                                          @Query("label") String label);

        /**
         * Unpaged counterpart of exhibitionGetView with no label filter. It parses into the same
         * ExhibitionGetViewBean, so one type serves both the paged and the full result.
         */
        @GET("exhibition/getViewAll/")
        Observable<ResponseBean<ExhibitionGetViewBean>> exhibitionGetViewAll();

        //个人大事记
        @GET("users/historyList/")
        Observable<ResponseBean<List<NewUserHistoryBean>>> getUserHistoryList(@Query("userId") String userId);

        //个人获奖
        @GET("users/awardList/")
        Observable<ResponseBean<List<PersonalAwardBean>>> getAwardList(@Query("userId") String userId);

        //个人出版物
        @GET("users/publicationsList/")
        Observable<ResponseBean<List<PublicationsBean>>> getPublicationsList(@Query("userId") String userId);

        /**
         * 收货地址
         */
        @FormUrlEncoded
        @POST("address/add/")
        Observable<ResponseBean> addAddress(@Field("consigneeName") String consigneeName,
                                            @Field("phone") String phone,
                                            @Field("defaultAddress") int defaultAddress,
                                            @Field("detailedAddress") String detailedAddress,
                                            @Field("addressInformation") String addressInformation);

        /**
         * Update goes through a caller-built body, while addAddress sends five separate form
         * fields. A change to the address shape therefore has to be made in two different places.
         */
        @PUT("address/update/")
        Observable<ResponseBean> updataAddress(@Body RequestBody requestBody);

        @DELETE("address/delete/")
        Observable<ResponseBean> delAddress(@Query("id") int id);

        /**
         * Unpaged: the whole address list comes back in one List<AddressListBean>, unlike
         * getOneAddress, which returns a single ComfirOrderAddressBean.
         */
        @GET("address/getList/")
        Observable<ResponseBean<List<AddressListBean>>> getAddressList();

        //下单用的地址
        @GET("address/getDefault/")
        Observable<ResponseBean<ComfirOrderAddressBean>> getOneAddress();

        //省市区
        @GET("address/getPCD/")
        Observable<ResponseBean<List<AddressBean>>> getPCD(@Query("area") int area);

        /**
         * 购物车
         */
        @FormUrlEncoded
        @POST("shopCart/add/")
        Observable<ResponseBean<Integer>> addShoptoCart(@Field("shopId") String shopId,
                                                        @Field("shopNum") int shopNum);

        @FormUrlEncoded
        @PUT("shopCart/updateNum/")
        Observable<ResponseBean> updateCartnum(@Field("shopCartId") String shopCartId,
                                               @Field("changeNum") int changeNum);

        /**
         * Parses into the same List<ShopCartEntity> type that getSubmitList returns, so cart rows
         * and submit-list rows share one model.
         */
        @GET("shopCart/getList/")
        Observable<ResponseBean<List<ShopCartEntity>>> getShopCart();

        /**
         * POST with a caller-built body and no typed payload. Success or failure can only be read
         * from the ResponseBean envelope.
         */
        @POST("shopCart/addToLike/")
        Observable<ResponseBean> addtoLike(@Body RequestBody requestBody);

        @HTTP(method = "DELETE", hasBody = true, path = "shopCart/delete/")
        Observable<ResponseBean> delCart(@Body RequestBody requestBody);

        /**
         * 订单
         */
        @POST("order/submitList/")
        Observable<ResponseBean<List<ShopCartEntity>>> getSubmitList(@Body RequestBody requestBody);

        /**
         * Takes the order as a caller-built body and parses the reply into GenerateOrdersBean. It
         * is the only call in the order section with a typed reply besides getSubmitList and the
         * order reads.
         */
        @POST("order/generate/")
        Observable<ResponseBean<GenerateOrdersBean>> generateorder(@Body RequestBody requestBody);

        /**
         * WeChat payment for a shop order, keyed by payId rather than productId. The reply is
         * parsed into the same WxPayDataBean as the product payment calls.
         */
        @FormUrlEncoded
        @POST("pay/wechat/shopOrder/")
        Observable<ResponseBean<WxPayDataBean>> getWxPayShopData(@Field("payId") String payId);

        /**
         * Alipay twin of getWxPayShopData. It sends the same payId form field and parses into the
         * same WxPayDataBean type.
         */
        @FormUrlEncoded
        @POST("pay/alipay/shopOrder/")
        Observable<ResponseBean<WxPayDataBean>> getAliPayShopData(@Field("payId") String payId);

        /**
         * Filters by a String status and pages by pageNumber only. No pageSize is sent, so the
         * server chooses the page length, and a null status is omitted from the query.
         */
        @GET("order/getList/")
        Observable<ResponseBean<MyOrderBean>> getOrderList(@Query("status") String status,
                                                           @Query("pageNumber") int pageNumber);

        /**
         * Cancels by orderId as a form field on PUT. getOrderDetail looks orders up by orderNo
         * instead, so the caller needs the right identifier for each call.
         */
        @FormUrlEncoded
        @PUT("order/cancel/")
        Observable<ResponseBean> cancelOrder(@Field("orderId") String orderId);

        //确认收货
        @FormUrlEncoded
        @PUT("order/confirmReceipt/")
        Observable<ResponseBean> comfirGetShop(@Field("orderId") String orderId);

        /**
         * Sends the price change as a caller-built body. The reply is read only as the untyped
         * envelope.
         */
        @PUT("order/changePrice/")
        Observable<ResponseBean> changeOrderMoney(@Body RequestBody requestBody);

        //发货
        @POST("order/send/")
        Observable<ResponseBean> goodsSend(@Body RequestBody requestBody);

        //修改发货
        @PUT("order/updateSend/")
        Observable<ResponseBean> goodsUpdate(@Body RequestBody requestBody);

        /**
         * Looks the order up by orderNo, not by the orderId that cancelOrder and comfirGetShop
         * send, so callers must keep both values.
         */
        @GET("order/getDetails/")
        Observable<ResponseBean<OrderDetailBean>> getOrderDetail(@Query("orderNo") String orderNo);

        //物流
        @GET("order/logistics/")
        Observable<ResponseBean<OrderLogisticsBean>> getLogistics(@Query("com") String com,
                                                                  @Query("num") String num);

        /**
         * 空间 合作艺术家
         */
        @GET("organization/searchArtist/")
        Observable<ResponseBean<OrganizationArtistBean>> searchArtistByOrganization(@Query("pageNumber") int pageNumber,
                                                                                    @Query("pageSize") int pageSize,
                                                                                    @Query("conditions") String conditions,
                                                                                    @Query("showId") int showId,
                                                                                    @Query("state") int state);

        /**
         * Returns every invited artist of one show in a single list, with no paging. The other
         * invite calls take a body whose content is built by the caller.
         */
        @GET("exhibition/getArtistByShowId/")
        Observable<ResponseBean<List<ExhibitionArtistByShowIdBean>>> getExhibitionArtistByShowId(@Query("showId") int showId);

        /**
         * Creates an invitation from a caller-built body. It pairs with updateInviteArtist and
         * deleteInviteArtist, which work on the same exhibition path family.
         */
        @POST("exhibition/inviteArtist/")
        Observable<ResponseBean> inviteArtist(@Body RequestBody requestBody);

        /**
         * PUT counterpart of inviteArtist. It also sends a caller-built body and reads only the
         * untyped envelope.
         */
        @PUT("exhibition/updateInviteArtist/")
        Observable<ResponseBean> updateInviteArtist(@Body RequestBody requestBody);

        @HTTP(method = "DELETE", hasBody = true, path = "exhibition/deleteInviteArtist/")
        Observable<ResponseBean> deleteInviteArtist(@Body RequestBody requestBody);

        //作品分类
        @GET("artwork/getTypeNew/")
        Observable<ResponseBean<TypeArtWorkBean>> getTypeArtWorkNew();

        /**
         * 账号
         */
        //校验验证码
        @GET("users/checkVerificationCode/")
        Observable<ResponseBean> checkVerificationCode(@Query("verifyCode") String verifyCode);

        /**
         * Same path as checkVerificationCode, but sent as POST with a body instead of GET with a
         * query. Retrofit tells the two apart only by their method annotations.
         */
        @POST("users/checkVerificationCode/")
        Observable<ResponseBean> checkVerificationCodeBody(@Body RequestBody requestBody);

        //注销账号
        @DELETE("users/destroy/")
        Observable<ResponseBean> destroyUser();

        /**
         * 消息
         */
        @GET("message/getList/")
        Observable<ResponseBean<MessageBean>> getMessageListNew(@Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize);

        //全部已读
        @PUT("message/readAll/")
        Observable<ResponseBean> readMessage();

        /**
         * Posts a caller-built body to message/perform/ and reads only the envelope, so no result
         * data comes back to the caller.
         */
        @POST("message/perform/")
        Observable<ResponseBean> performMessage(@Body RequestBody requestBody);

        /**
         * v1 single-message read, sent as a PUT body. readOneMessage under a/message/ sends a form
         * field messageId instead, so the two are not interchangeable.
         */
        @PUT("message/readOne/")
        Observable<ResponseBean> messageOneMessage(@Body RequestBody requestBody);

        //同意加入机构
        @POST("organization/agreeJoin/")
        Observable<ResponseBean> agreeJoinOrganization(@Body RequestBody requestBody);

        /**
         * v2 (getApi2)
         */
        @GET("i/artShow/getDigitalPersonState")
        Observable<ResponseBean<ArtShowDigitalPersonStateBean>> getArtShowDigitalPersonState(@Query("showId") String showId);

        //作品点赞
        @GET("a/artwork/giveLike")
        Observable<ResponseBean> giveArtworkLike(@Query("artworkId") String artworkId);

        /**
         * sort and type are Strings, so null values are dropped from the query. It parses into
         * ArtistBean, the same type getDefaultArtists and getOrganizationListByGroupingId return.
         */
        @GET("i/organization/getOpenPageList")
        Observable<ResponseBean<ArtistBean>> getOpenPageOrganizationList(@Query("keyword") String keyword,
                                                                         @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("sort") String sort,
                                                                         @Query("type") String type);

        //VR 全景 / 展厅 / 视频 / 播放
        @GET("i/vrVideo/getPanoramaList")
        Observable<ResponseBean<VRVideoBean>> getPanoramaList(@Query("pageNumber") int pageNumber,
                                                              @Query("pageSize") int pageSize);

        /**
         * One of four VR list calls that take identical paging arguments and parse into the same
         * VRVideoBean; only the path differs.
         */
        @GET("i/vrVideo/getShowList")
        Observable<ResponseBean<VRVideoBean>> getShowList(@Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize);

        /**
         * Video member of the VR list set. The same VRVideoBean parser serves all four lists.
         */
        @GET("i/vrVideo/getVideoList")
        Observable<ResponseBean<VRVideoBean>> getVideoList(@Query("pageNumber") int pageNumber,
                                                           @Query("pageSize") int pageSize);

        /**
         * Play member of the VR list set. Both paging values are primitives and are always present
         * in the query.
         */
        @GET("i/vrVideo/getPlayList")
        Observable<ResponseBean<VRVideoBean>> getPlayList(@Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize);

        /**
         * Label-filtered form of getRecommendedUserList. It sends type first, then the paging
         * values, and parses into the same RecommendUserBean.
         */
        @GET("i/user/getRecommendedUserListByLabel")
        Observable<ResponseBean<RecommendUserBean>> getRecommendedUserListByLabel(@Query("type") int type,
                                                                                  @Query("pageNumber") int pageNumber,
                                                                                  @Query("pageSize") int pageSize);

        /**
         * Paging values are boxed Integers, so passing null drops them and lets the server apply
         * its own defaults. The int-based siblings cannot do that.
         */
        @GET("i/user/getRecommendSortingUserList")
        Observable<ResponseBean<RecommendSortingUserListBean>> getRecommendSortingUserList(@Query("pageNumber") Integer pageNumber,
                                                                                           @Query("pageSize") Integer pageSize);

        /**
         * Pages follow recommendations into RecommendedUsersFollowBean. The reply type differs
         * from the RecommendUserBean used by the other recommendation calls.
         */
        @GET("i/user/getRecommendedUsersFollowList")
        Observable<ResponseBean<RecommendedUsersFollowBean>> getRecommendedUsersFollowList(@Query("pageNumber") int pageNumber,
                                                                                           @Query("pageSize") int pageSize);

        /**
         * AI
         */
        @GET("i/ai/getExcellentPaintingList")
        Observable<ResponseBean<ExcellentPaintingBean>> getExcellentPaintingList(@Query("pageNumber") int pageNumber,
                                                                                 @Query("pageSize") int pageSize);

        /**
         * Declared with the raw ResponseBean, so the payload is not bound to any bean. Callers
         * must interpret the data field themselves.
         */
        @GET("i/ai/getPromptWords")
        Observable<ResponseBean> getPromptWords();

        /**
         * Unpaged: all AI styles come back as one List<ArtistStyleBean>.
         */
        @GET("i/ai/getGenerateStyle")
        Observable<ResponseBean<List<ArtistStyleBean>>> getAiGenerateStyle();

        /**
         * Takes no arguments; whatever limit applies is worked out on the server side, and the
         * result is parsed into TodayLimitQuantityBean.
         */
        @GET("a/ai/getTodayLimitQuantity")
        Observable<ResponseBean<TodayLimitQuantityBean>> getTodayLimitQuantity();

        /**
         * Creates a generation request from a caller-built body. It parses into the same
         * AiGenerateImageResponseBean that updateAiGenerateImage returns.
         */
        @POST("a/ai/insertGenerateImage")
        Observable<ResponseBean<AiGenerateImageResponseBean>> insertAiGenerateImage(@Body RequestBody requestBody);

        /**
         * PUT counterpart of insertAiGenerateImage with the same reply type, so one handler can
         * process both results.
         */
        @PUT("a/ai/updateGenerateImage")
        Observable<ResponseBean<AiGenerateImageResponseBean>> updateAiGenerateImage(@Body RequestBody requestBody);

        /**
         * Takes no arguments and parses into AiCommondityMaterialBean, the material list that
         * getPriceBasedTheMaterial is queried against.
         */
        @GET("i/ai/getCommodityMaterialList")
        Observable<ResponseBean<AiCommondityMaterialBean>> getAiCommondityMaterialList();

        /**
         * Pricing uses POST with a body even though it only reads, so the selection can be sent as
         * structured content instead of query values.
         */
        @POST("i/ai/getPriceBasedTheMaterial")
        Observable<ResponseBean<TotalPaymentBean>> getPriceBasedTheMaterial(@Body RequestBody requestBody);

        /**
         * Submits the AI order from a caller-built body and parses into
         * AiGenerateImageOrdersResponseBean.
         */
        @POST("a/ai/submitOrder")
        Observable<ResponseBean<AiGenerateImageOrdersResponseBean>> submitAiOrder(@Body RequestBody requestBody);

        /**
         * 我的 v2
         */
        @GET("a/user/getInfo")
        Observable<ResponseBean<NewUserInfoBean>> getNewUserInfo();

        /**
         * Takes no arguments, so the server must work out whose data to return; the result is
         * parsed into UserDigitalPeopleBean.
         */
        @GET("a/user/getUserDigitalPeople")
        Observable<ResponseBean<UserDigitalPeopleBean>> getUserDigitalPeople();

        /**
         * whId is a primitive long, so it is always sent; 0 goes out as whId=0 and cannot be left
         * out the way a null Long could.
         */
        @GET("a/artShow/getMyPaintingListV2")
        Observable<ResponseBean<NewMyPaintingListBean>> getMyPaintingListV2(@Query("pageNumber") int pageNumber,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("type") int type,
                                                                            @Query("whId") long whId);

        /**
         * foldersId and category are primitives and always present, so a root-level listing must
         * still send some folder value, for example foldersId=0.
         */
        @GET("a/artwork/getMyWorkList")
        Observable<ResponseBean<WorkOrFolderBean>> getMyWorkList(@Query("pageNumber") int pageNumber,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("foldersId") long foldersId,
                                                                 @Query("category") int category);

        /**
         * Query order is pageNumber, type, pageSize, following parameter order, and the reply is
         * parsed into Create3DPaintingBean2.
         */
        @GET("a/model/getMyModelOrExtension")
        Observable<ResponseBean<Create3DPaintingBean2>> getMyModelOrExtension(@Query("pageNumber") int pageNumber,
                                                                              @Query("type") int type,
                                                                              @Query("pageSize") int pageSize);

        /**
         * Paged liked artworks parsed into LikedArtWorksBean. It takes no user id, unlike the
         * older getLikeWorks.
         */
        @GET("a/user/getMyLikedArtworks")
        Observable<ResponseBean<LikedArtWorksBean>> getMyLikedArtworks(@Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize);

        /**
         * Exhibition twin of getMyLikedArtworks. It uses the same paging and parses into
         * LikedExhibitionsBean.
         */
        @GET("a/user/getMyLikedExhibitions")
        Observable<ResponseBean<LikedExhibitionsBean>> getMyLikedExhibitions(@Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize);

        /**
         * Paged list parsed into MyFocusReleaseArtShowBean. Both paging values are primitives and
         * always sent.
         */
        @GET("a/artShow/getMyFocusReleaseArtShowList")
        Observable<ResponseBean<MyFocusReleaseArtShowBean>> getMyFocusReleaseArtShowList(@Query("pageNumber") int pageNumber,
                                                                                         @Query("pageSize") int pageSize);

        /**
         * focusType is an int and always sent, while a null keyWord is dropped, so the search can
         * run with no keyword.
         */
        @GET("a/user/searchMySpace")
        Observable<ResponseBean<ZoneSearchBean>> searchMySpace(@Query("focusType") int focusType,
                                                               @Query("keyWord") String keyWord,
                                                               @Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize);

        /**
         * Adds one artwork from a caller-built body and reads only the envelope; addArtWorks, by
         * contrast, returns a list of AddArtWorksBean.
         */
        @POST("a/artwork/addOne")
        Observable<ResponseBean> addOne(@Body RequestBody requestBody);

        /**
         * PUT counterpart of addOne, with a caller-built body and an untyped reply.
         */
        @PUT("a/artwork/update")
        Observable<ResponseBean> updateArtwork(@Body RequestBody requestBody);

        //兑换会员
        @POST("a/vip/exchange")
        Observable<ResponseBean> exchangeVip(@Body RequestBody requestBody);

        //个人报名
        @POST("a/activity/agreeToJoin")
        Observable<ResponseBean> agreeToJoin(@Body RequestBody requestBody);

        /**
         * Unpaged product list parsed into List<AllProductsBean>, a different type from the
         * BuydataBean list that getProducts returns.
         */
        @GET("i/product/getAllProducts")
        Observable<ResponseBean<List<AllProductsBean>>> getAllProducts();

        /**
         * Takes no arguments and parses into VersionDetailsBean, so whatever version check runs is
         * left to the caller.
         */
        @GET("i/version/getDetails")
        Observable<ResponseBean<VersionDetailsBean>> getVersionDetails();

        /**
         * 首页 v2
         */
        @GET("i/home/getRecommendList")
        Observable<ResponseBean<HomeRecommendBean>> getRecommendList(@Query("pageNumber") int pageNumber,
                                                                     @Query("pageSize") int pageSize);

        /**
         * Latest and popular shows share the same paging and the same ArtShowListBean; only the
         * path differs.
         */
        @GET("i/artShow/getLatestArtShowList")
        Observable<ResponseBean<ArtShowListBean>> getLatestArtShowList(@Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize);

        /**
         * Popular-shows twin of getLatestArtShowList. One parser serves both.
         */
        @GET("i/artShow/getPopularArtShowList")
        Observable<ResponseBean<ArtShowListBean>> getPopularArtShowList(@Query("pageNumber") int pageNumber,
                                                                        @Query("pageSize") int pageSize);

        /**
         * classificationId is a String and is omitted when null. The reply reuses
         * MyThreeDPaintingBeanV2.
         */
        @GET("i/artShow/getShareArtShowListByClassificationId")
        Observable<ResponseBean<MyThreeDPaintingBeanV2>> getShareArtShowListByClassificationId(@Query("classificationId") String classificationId,
                                                                                               @Query("pageNumber") int pageNumber,
                                                                                               @Query("pageSize") int pageSize);

        /**
         * Paged subject list. Each detail is then fetched with getSpecialSubjectDetail by a Long
         * subjectId.
         */
        @GET("i/specialSubject/getList")
        Observable<ResponseBean<SpecialSubjectBean>> getSpecialSubjectList(@Query("pageNumber") int pageNumber,
                                                                           @Query("pageSize") int pageSize);

        /**
         * subjectId is a boxed Long, so null drops it from the query.
         */
        @GET("i/specialSubject/getDetail")
        Observable<ResponseBean<SpecialSubjectDetailBean>> getSpecialSubjectDetail(@Query("subjectId") Long subjectId);

        /**
         * Takes exhibitionId as a String, with no paging, and parses into
         * ExhibitionSubordinateListBean.
         */
        @GET("i/exhibition/getSubordinateList")
        Observable<ResponseBean<ExhibitionSubordinateListBean>> getExhibitionSubordinateList(@Query("exhibitionId") String exhibitionId);

        /**
         * Reuses ReleaseArtworkListBean from getReleaseArtworkList, so both lists parse the same
         * way. newMediaId and sortId are always sent.
         */
        @GET("i/artwork/getReleaseNewMediaList")
        Observable<ResponseBean<ReleaseArtworkListBean>> getReleaseNewMediaList(@Query("pageNumber") int pageNumber,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("newMediaId") int newMediaId,
                                                                                @Query("sortId") int sortId);

        //活动画集
        @GET("i/artworkAlbum/activityReleaseList")
        Observable<ResponseBean<AlbumsBean>> getActivityAlbumReleaseList(@Query("crowdId") String crowdId,
                                                                         @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize);

        /**
         * Pages photos of one activity album by Long id, with an optional name filter. A null name
         * is left out of the query.
         */
        @GET("i/artworkAlbum/activityPhotoList")
        Observable<ResponseBean<AlbumArtworkBean>> getActivityAlbumPhotoList(@Query("id") Long id,
                                                                             @Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("name") String name);

        /**
         * 艺术家 / 机构 v2
         */
        @POST("i/organization/getArtistDetail")
        Observable<ResponseBean<NewArtistDetailsBean>> getArtistDetail(@Body RequestBody requestBody);

        /**
         * Takes no user id, while getMyArtistList takes one. Both parse into List<MyArtistBean>.
         */
        @GET("a/organization/getMyArtistList")
        Observable<ResponseBean<List<MyArtistBean>>> getMyArtistListMine();

        /**
         * Same element type as getMyArtistListMine, but for the user given by a boxed Long userId.
         */
        @GET("i/organization/getArtistList")
        Observable<ResponseBean<List<MyArtistBean>>> getMyArtistList(@Query("userId") Long userId);

        /**
         * type is a boxed Integer, so passing null sends the request without a type filter.
         */
        @GET("i/organization/getGroupingListByUserId")
        Observable<ResponseBean<List<OrganizationGroupingBean>>> getGroupingListByUserId(@Query("userId") Long userId,
                                                                                         @Query("type") Integer type);

        /**
         * 个人主页 v2
         */
        @GET("i/user/getUserOpenPersonalIntroduction")
        Observable<ResponseBean<UserOpenPersonalIntroductionBean>> getUserOpenPersonalIntroduction(@Query("checkUserId") String checkUserId);

        /**
         * Keyed by checkUserId like the other personal-page reads. It parses into
         * IntroductionCustomNavigationBean.
         */
        @GET("i/user/getNavigationList")
        Observable<ResponseBean<IntroductionCustomNavigationBean>> getNavigationList(@Query("checkUserId") String checkUserId);

        /**
         * Single-object read keyed by checkUserId, parsed into PersonalProfileAndContactBean.
         */
        @GET("i/user/getPersonalProfileAndContact")
        Observable<ResponseBean<PersonalProfileAndContactBean>> getPersonalProfileAndContact(@Query("checkUserId") String checkUserId);

        /**
         * Research, news-report and treatise lists all parse into List<PersonalResearchBean>; only
         * the path differs.
         */
        @GET("i/user/getResearchList")
        Observable<ResponseBean<List<PersonalResearchBean>>> getResearchList(@Query("checkUserId") String checkUserId);

        /**
         * Shares PersonalResearchBean with getResearchList and getTreatiseList.
         */
        @GET("i/user/getNewsReportList")
        Observable<ResponseBean<List<PersonalResearchBean>>> getNewsReportList(@Query("checkUserId") String checkUserId);

        /**
         * Third PersonalResearchBean list; like its two siblings it is unpaged.
         */
        @GET("i/user/getTreatiseList")
        Observable<ResponseBean<List<PersonalResearchBean>>> getTreatiseList(@Query("checkUserId") String checkUserId);

        /**
         * Paged, and its element type is the nested PublicationsListBean of
         * UserOpenPersonalIntroductionBean. A change to that nested class affects this list too.
         */
        @GET("i/user/getPublicationsListByUserId")
        Observable<ResponseBean<List<UserOpenPersonalIntroductionBean.PublicationsListBean>>> getPublicationsListByUserId(@Query("checkUserId") String checkUserId,
                                                                                                                          @Query("pageNumber") int pageNumber,
                                                                                                                          @Query("pageSize") int pageSize);

        /**
         * Paged anthology list keyed by checkUserId, parsed into AnthologyListByUserIdBean.
         */
        @GET("i/user/getAnthologyListByUserId")
        Observable<ResponseBean<AnthologyListByUserIdBean>> getAnthologyListByUserId(@Query("checkUserId") String checkUserId,
                                                                                     @Query("pageNumber") int pageNumber,
                                                                                     @Query("pageSize") int pageSize);

        /**
         * Paged material list keyed by checkUserId, parsed into NewMediaBean.
         */
        @GET("i/user/getUserOpenArtWorkMaterialList")
        Observable<ResponseBean<NewMediaBean>> getUserOpenArtWorkMaterialList(@Query("checkUserId") String checkUserId,
                                                                              @Query("pageNumber") int pageNumber,
                                                                              @Query("pageSize") int pageSize);

        /**
         * Adds an int type between checkUserId and the paging values, and the query keeps that
         * order.
         */
        @GET("i/user/getUserOpenArtWorkListByType")
        Observable<ResponseBean<UserOpenArtWorkListByTypeBean>> getUserOpenArtWorkListByType(@Query("checkUserId") String checkUserId,
                                                                                             @Query("type") int type,
                                                                                             @Query("pageNumber") int pageNumber,
                                                                                             @Query("pageSize") int pageSize);

        /**
         * Same argument shape as getUserOpenArtWorkListByType, but parses into
         * UserOpenVrVideoByTypeBean.
         */
        @GET("i/user/getUserOpenVrVideoByType")
        Observable<ResponseBean<UserOpenVrVideoByTypeBean>> getUserOpenVrVideoByType(@Query("checkUserId") String checkUserId,
                                                                                     @Query("type") int type,
                                                                                     @Query("pageNumber") int pageNumber,
                                                                                     @Query("pageSize") int pageSize);

        /**
         * 消息 v2
         */
        @GET("a/message/getPrimaryTypeList")
        Observable<ResponseBean<List<MessagePrimaryTypeBean>>> getPrimaryTypeList();

        /**
         * Reads secondary types by POST with a body instead of GET with a query, and parses into
         * SecondaryTypeBean.
         */
        @POST("a/message/getSecondaryTypeList")
        Observable<ResponseBean<SecondaryTypeBean>> getSecondaryTypeList(@Body RequestBody requestBody);

        /**
         * Sends messageId as a form field on PUT. A null messageId is dropped, which leaves the
         * form body empty.
         */
        @FormUrlEncoded
        @PUT("a/message/readOne")
        Observable<ResponseBean> readOneMessage(@Field("messageId") Long messageId);

        /**
         * Same form shape as readOneMessage, but on the readAll path, still scoped by messageId.
         */
        @FormUrlEncoded
        @PUT("a/message/readAll")
        Observable<ResponseBean> readAllMessage(@Field("messageId") Long messageId);

        /**
         * PUT with no parameters; Retrofit sends an empty request body, since PUT requires one.
         */
        @PUT("a/message/readAllWhole")
        Observable<ResponseBean> readAllMessageWhole();

        /**
         * Both values are boxed, so a null secondaryType is dropped and only primaryType is sent.
         */
        @FormUrlEncoded
        @PUT("a/message/readAllSecondary")
        Observable<ResponseBean> readAllMessageSecondary(@Field("primaryType") Long primaryType,
                                                         @Field("secondaryType") Integer secondaryType);

        /**
         * 赛事 (getApi3)
         */
        @GET("contest/getActivityList")
        Observable<ResponseBean<ContestActivityBean>> getContestActivityList(@Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize);

        /**
         * 元宇宙 (getApi4). Lists page by a JSON body of current and size.
         */
        @GET("metaverse/user/getLongToken")
        Observable<ResponseBean<LongTokenBean>> getLongToken();

        /**
         * Exhibitions are paged through the request body, so paging values are not visible in the
         * URL.
         */
        @POST("metaverse/exhibition/page")
        Observable<ResponseBean<MetaverseResponseBean>> getMetaverseExhibition(@Body RequestBody requestBody);

        /**
         * Same body-paged shape and MetaverseResponseBean reply as getMetaverseExhibition; only
         * the path differs.
         */
        @POST("metaverse/exhibition/recommendPage")
        Observable<ResponseBean<MetaverseResponseBean>> getMetaverseExhibitionRecommend(@Body RequestBody requestBody);

        /**
         * Body-paged list parsed into CreateExhibitionMeatverseBean.
         */
        @POST("metaverse/exhibition/createList")
        Observable<ResponseBean<CreateExhibitionMeatverseBean>> getCreateMeatverseExhibitionList(@Body RequestBody requestBody);

        /**
         * Body-paged list of the caller's own exhibitions, parsed into MetaversePageMineBean.
         */
        @POST("metaverse/exhibition/myList")
        Observable<ResponseBean<MetaversePageMineBean>> getMetaversePageMyList(@Body RequestBody requestBody);

        /**
         * id is a boxed Long in the query, so a null id produces a delete request with no id.
         */
        @DELETE("metaverse/exhibition/delete")
        Observable<ResponseBean> deleteMetaverseExhibition(@Query("id") Long id);

        /**
         * Releases by a Long id sent as a form field on PUT, unlike the query id that
         * deleteMetaverseExhibition uses.
         */
        @FormUrlEncoded
        @PUT("metaverse/exhibition/release")
        Observable<ResponseBean> releaseMetaverseExhibition(@Field("id") Long id);

    }
}
