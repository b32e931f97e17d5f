/*
 * Gson-mapped details of one exhibition work: identity, title, two kinds of size, image, video and
 * speech links, text, material, type codes, counters, tags, like state and flags. Every field is a
 * boxed type or reference, so a key missing from the JSON leaves null, and every getter returns
 * its field unchanged.
 */
package com.elsalio.yiwei.ui.my.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExhibitionWorkDetailsBean {
	
	@SerializedName("id")
	private Integer id;
	@SerializedName("name")
	private String name;
	/**
	 * width and height are numbers while workWidth and workHeight below are text, so the two pairs
	 * are read and stored independently.
	 */
	@SerializedName("width")
	private Integer width;
	@SerializedName("height")
	private Integer height;
	@SerializedName("workWidth")
	private String workWidth;
	@SerializedName("workHeight")
	private String workHeight;
	@SerializedName("url")
	private String url;
	@SerializedName("videoSrc")
	private String videoSrc;
	@SerializedName("cover")
	private String cover;
	/**
	 * Boxed Boolean: unboxing getIsVideo() into a boolean throws NullPointerException when the key
	 * was absent.
	 */
	@SerializedName("isVideo")
	private Boolean isVideo;
	@SerializedName("introduce")
	private String introduce;
	@SerializedName("speechUrl")
	private String speechUrl;
	@SerializedName("changeSpeech")
	private Integer changeSpeech;
	@SerializedName("loadingSpeech")
	private Boolean loadingSpeech;
	@SerializedName("authorName")
	private String authorName;
	@SerializedName("fodder")
	private Integer fodder;
	@SerializedName("material")
	private String material;
	@SerializedName("secondMaterial")
	private String secondMaterial;
	/**
	 * type and artworkType are two separate integer codes; this class does not relate them.
	 */
	@SerializedName("type")
	private Integer type;
	@SerializedName("workYear")
	private String workYear;
	@SerializedName("viewNumber")
	private Integer viewNumber;
	/**
	 * publishTime uses Long, so it accepts values beyond the int range used by the other numeric
	 * fields.
	 */
	@SerializedName("publishTime")
	private Long publishTime;
	@SerializedName("copyright")
	private Integer copyright;
	@SerializedName("organizationUserid")
	private Integer organizationUserid;
	/**
	 * workTags is null, not empty, when the JSON has no such key; check before iterating.
	 */
	@SerializedName("workTags")
	private List<String> workTags;
	/**
	 * userId and organizationUserid are both Integer, unlike the Long ids in
	 * ArtistDetailsBean.ArtistBean.
	 */
	@SerializedName("userId")
	private Integer userId;
	@SerializedName("giveLikeType")
	private Boolean giveLikeType;
	@SerializedName("giveLikeNumber")
	private Integer giveLikeNumber;
	@SerializedName("artworkType")
	private Integer artworkType;
	@SerializedName("state")
	private Integer state;
	/**
	 * Declared as Object, so Gson fills it with its generic form: a map for a JSON object, a list
	 * for an array, a Double for a number or a String for text.
	 */
	@SerializedName("commentsDetail")
	private Object commentsDetail;
	@SerializedName("goods")
	private Boolean goods;
	@SerializedName("creativeProcess")
	private String creativeProcess;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public String getWorkWidth() {
		return workWidth;
	}

	public void setWorkWidth(String workWidth) {
		this.workWidth = workWidth;
	}

	public String getWorkHeight() {
		return workHeight;
	}

	public void setWorkHeight(String workHeight) {
		this.workHeight = workHeight;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVideoSrc() {
		return videoSrc;
	}

	public void setVideoSrc(String videoSrc) {
		this.videoSrc = videoSrc;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	/**
	 * Named getIsVideo rather than isIsVideo; Gson reads fields directly, so the accessor name
	 * does not affect parsing.
	 */
	public Boolean getIsVideo() {
		return isVideo;
	}

	public void setIsVideo(Boolean isVideo) {
		this.isVideo = isVideo;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getSpeechUrl() {
		return speechUrl;
	}

	public void setSpeechUrl(String speechUrl) {
		this.speechUrl = speechUrl;
	}

	public Integer getChangeSpeech() {
		return changeSpeech;
	}

	public void setChangeSpeech(Integer changeSpeech) {
		this.changeSpeech = changeSpeech;
	}

	public Boolean getLoadingSpeech() {
		return loadingSpeech;
	}

	public void setLoadingSpeech(Boolean loadingSpeech) {
		this.loadingSpeech = loadingSpeech;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public Integer getFodder() {
		return fodder;
	}

	public void setFodder(Integer fodder) {
		this.fodder = fodder;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String material) {
		this.material = material;
	}

	public String getSecondMaterial() {
		return secondMaterial;
	}

	public void setSecondMaterial(String secondMaterial) {
		this.secondMaterial = secondMaterial;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getWorkYear() {
		return workYear;
	}

	public void setWorkYear(String workYear) {
		this.workYear = workYear;
	}

	/**
	 * Returns the boxed count; code such as int n = getViewNumber() throws NullPointerException if
	 * viewNumber was absent.
	 */
	public Integer getViewNumber() {
		return viewNumber;
	}

	public void setViewNumber(Integer viewNumber) {
		this.viewNumber = viewNumber;
	}

	public Long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Long publishTime) {
		this.publishTime = publishTime;
	}

	public Integer getCopyright() {
		return copyright;
	}

	public void setCopyright(Integer copyright) {
		this.copyright = copyright;
	}

	public Integer getOrganizationUserid() {
		return organizationUserid;
	}

	public void setOrganizationUserid(Integer organizationUserid) {
		this.organizationUserid = organizationUserid;
	}

	public List<String> getWorkTags() {
		return workTags;
	}

	public void setWorkTags(List<String> workTags) {
		this.workTags = workTags;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * giveLikeType and giveLikeNumber are stored separately; changing one through its setter does
	 * not update the other.
	 */
	public Boolean getGiveLikeType() {
		return giveLikeType;
	}

	public void setGiveLikeType(Boolean giveLikeType) {
		this.giveLikeType = giveLikeType;
	}

	public Integer getGiveLikeNumber() {
		return giveLikeNumber;
	}

	public void setGiveLikeNumber(Integer giveLikeNumber) {
		this.giveLikeNumber = giveLikeNumber;
	}

	public Integer getArtworkType() {
		return artworkType;
	}

	public void setArtworkType(Integer artworkType) {
		this.artworkType = artworkType;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	/**
	 * Callers must check the runtime type of this value before casting it.
	 */
	public Object getCommentsDetail() {
		return commentsDetail;
	}

	public void setCommentsDetail(Object commentsDetail) {
		this.commentsDetail = commentsDetail;
	}

	public Boolean getGoods() {
		return goods;
	}

	public void setGoods(Boolean goods) {
		this.goods = goods;
	}

	public String getCreativeProcess() {
		return creativeProcess;
	}

	/**
	 * Like every setter here, this only assigns the field; no value is validated.
	 */
	public void setCreativeProcess(String creativeProcess) {
		this.creativeProcess = creativeProcess;
	}
}
