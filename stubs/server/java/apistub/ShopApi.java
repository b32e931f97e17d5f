// Stand-in for the app's backend: framing and shop
// orders: materials and prices, shipping addresses and regions, the AI
// picture's framing order, my orders, cancel, confirm receipt, tracking, and the pay data of an
// order. Payments answer unpaid (PayApi): nothing here marks an order paid or ships one; the shop
// side ships, and the seed buyer of data-shop.json holds an order it shipped earlier.
package apistub;

import apistub.AiApi.Generated;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Prices, in fen: the print is the size's price plus the paper's price per square metre times the
 * picture's area; the frame is the material's price per metre times the perimeter; an order adds
 * the postage once. Order states: 0 unpaid (closed by itself after unpaidMinutes), 1 paid, 2
 * shipped, 3 closed, 4 received.
 */
public final class ShopApi {
    static final class Address {
        long id;
        long userId;
        String consigneeName;
        String phone;
        String detailedAddress;
        int defaultAddress;
        String addressInformation;
    }

    /** A framing order: the Store's Order (id, buyer, money, paid) and what was framed, where to. */
    static final class ShopOrder {
        Order order;
        String imageUrl;
        JsonObject paper;
        JsonObject size;
        JsonObject material;
        JsonObject color;
        String outerCardboardSize;
        int quantity;
        long paperPrice;
        long framePrice;
        long postage;
        Address address;
        long cancelTime;
        JsonObject shipping;
        long sendTime;
        long ackTime;
        JsonArray tracking = new JsonArray();
    }

    private final Store store;
    private final PayApi pay;
    private final AiApi ai;
    private final JsonObject framing;
    private final JsonObject shop;
    private final Map<Long, JsonObject> regions = new HashMap<>();
    private final Map<Long, List<JsonObject>> regionChildren = new HashMap<>();
    private final Map<Long, Address> addresses = new LinkedHashMap<>();
    private final Map<String, ShopOrder> orders = new LinkedHashMap<>();
    private long nextAddress = 5001;

    public ShopApi(Store store, PayApi pay, AiApi ai) {
        this.store = store;
        this.pay = pay;
        this.ai = ai;
        JsonObject data = Store.readData(AiApi.DATA_FILE);
        framing = data.getAsJsonObject("framing");
        shop = data.getAsJsonObject("shop");
        addRegions(data.getAsJsonArray("regions"), 0);
        for (JsonElement e : data.getAsJsonArray("buyers")) {
            seedBuyer(e.getAsJsonObject());
        }
    }

    public void addTo(Router r) {
        String v1 = AccountApi.V1;
        String v2 = AccountApi.V2;
        r.add("GET", v2 + "i/ai/getCommodityMaterialList", this::materials);
        r.add("POST", v2 + "i/ai/getPriceBasedTheMaterial", this::price);
        r.add("POST", v2 + "a/ai/submitOrder", this::submitAiOrder);
        r.add("POST", v1 + "address/add", this::addAddress);
        r.add("PUT", v1 + "address/update", this::updateAddress);
        r.add("DELETE", v1 + "address/delete", this::deleteAddress);
        r.add("GET", v1 + "address/getList", this::addressList);
        r.add("GET", v1 + "address/getDefault", this::defaultAddress);
        r.add("GET", v1 + "address/getPCD", this::regions);
        r.add("GET", v1 + "order/getList", this::orders);
        r.add("GET", v1 + "order/getDetails", this::orderDetail);
        r.add("PUT", v1 + "order/cancel", this::cancelOrder);
        r.add("PUT", v1 + "order/confirmReceipt", this::confirmReceipt);
        r.add("GET", v1 + "order/logistics", this::logistics);
        r.add("POST", v1 + "pay/wechat/shopOrder", req -> payOrder(req, true));
        r.add("POST", v1 + "pay/alipay/shopOrder", req -> payOrder(req, false));
    }

    // ---------------------------------------------------------------- materials and prices

    /** AiCommondityMaterialBean: papers, sizes and frame materials with their colours. */
    Reply materials(Request req) {
        JsonArray papers = new JsonArray();
        for (JsonElement e : framing.getAsJsonArray("drawingPapers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = item(p);
            o.addProperty("price", p.get("pricePerSquareMetre").getAsDouble());
            o.addProperty("imageUrl", Store.url(p.get("imageUrl").getAsString()));
            papers.add(o);
        }
        JsonArray sizes = new JsonArray();
        for (JsonElement e : framing.getAsJsonArray("frameSizes")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = item(s);
            o.addProperty("width", s.get("width").getAsInt());
            o.addProperty("height", s.get("height").getAsInt());
            o.addProperty("price", s.get("price").getAsDouble());
            sizes.add(o);
        }
        JsonArray materials = new JsonArray();
        for (JsonElement e : framing.getAsJsonArray("frameMaterials")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = item(m);
            o.addProperty("price", m.get("pricePerMetre").getAsDouble());
            o.addProperty("imageUrl", Store.url(m.get("imageUrl").getAsString()));
            JsonArray colors = new JsonArray();
            for (JsonElement c : m.getAsJsonArray("colors")) {
                JsonObject co = item(c.getAsJsonObject());
                co.addProperty("materialId", m.get("id").getAsLong());
                colors.add(co);
            }
            o.add("pictureFrameColorList", colors);
            materials.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("drawingPaperList", papers);
        o.add("frameSizeList", sizes);
        o.add("pictureFrameMaterialBOList", materials);
        return Reply.ok(o);
    }

    /** JSON {drawingPaper, frameSize, pictureFrameMaterial?, purchaseQuantity}: TotalPaymentBean. */
    Reply price(Request req) {
        JsonObject paper = find("drawingPapers", idOf(req.json, "drawingPaper"));
        JsonObject size = find("frameSizes", idOf(req.json, "frameSize"));
        Long materialId = idOf(req.json, "pictureFrameMaterial");
        JsonObject material = find("frameMaterials", materialId);
        int quantity = quantity(req);
        if (paper == null || size == null || (materialId != null && material == null)) {
            return Reply.fail("请选择画纸和画框尺寸");
        }
        if (quantity < 1) {
            return Reply.fail("购买数量为1-99件");
        }
        long paperPrice = paperPrice(paper, size);
        long framePrice = framePrice(material, size);
        long postage = framing.get("postage").getAsLong() * 100;
        JsonObject o = new JsonObject();
        o.addProperty("drawingPaperPrice", yuan(paperPrice));
        o.addProperty("pictureFrameMaterialPrice", yuan(framePrice));
        o.addProperty("postagePrice", yuan(postage));
        o.addProperty("totalPayment", yuan((paperPrice + framePrice) * quantity + postage));
        return Reply.ok(o);
    }

    /** AiGenerateImageOrdersBean: one unpaid order for the caller's AI picture; AiGenerateImageOrdersResponseBean. */
    Reply submitAiOrder(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonObject b = req.json;
        Address address = mineAddress(u, req.param("addrId"));
        Long imageId = idOf(b, "aiGenerateImage");
        Generated image = imageId == null ? null : ai.mine(u, String.valueOf(imageId));
        JsonObject paper = find("drawingPapers", idOf(b, "drawingPaper"));
        JsonObject size = find("frameSizes", idOf(b, "frameSize"));
        Long materialId = idOf(b, "pictureFrameMaterial");
        JsonObject material = find("frameMaterials", materialId);
        JsonObject color = material == null ? null : color(material, idOf(b, "pictureFrameColor"));
        int quantity = quantity(req);
        if (address == null) {
            return Reply.fail("请选择收货地址");
        }
        if (image == null) {
            return Reply.fail("AI图片不存在");
        }
        if (paper == null || size == null || (materialId != null && (material == null || color == null))) {
            return Reply.fail("请选择画纸和画框");
        }
        if (quantity < 1) {
            return Reply.fail("购买数量为1-99件");
        }
        String name = ai.styleName(image.aiStyleId);
        ShopOrder o = newOrder(u, store.newOrderId(), name == null ? "AI绘画" : name, image.imageUrl, paper, size, material, color,
                material == null ? null : req.param("outerCardboardSize"), quantity, address, store.now());
        JsonArray ids = new JsonArray();
        ids.add(o.order.id);
        JsonObject r = new JsonObject();
        r.add("orderIds", ids);
        return Reply.ok(r, "下单成功");
    }

    // ---------------------------------------------------------------- addresses and regions

    /** Form consigneeName, phone, defaultAddress, detailedAddress, addressInformation. */
    Reply addAddress(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Address a = new Address();
        a.userId = u.id;
        String bad = fill(a, req);
        if (bad != null) {
            return Reply.fail(bad);
        }
        a.id = nextAddress++;
        addresses.put(a.id, a);
        makeDefault(u, a.defaultAddress == 1 || defaultOf(u) == null ? a : null);
        return Reply.done("添加成功");
    }

    /** JSON PutAddressBean {id, consigneeName, phone, detailedAddress, defaultAddress, addressInformation}. */
    Reply updateAddress(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Address a = mineAddress(u, req.param("id"));
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        Address changed = new Address();
        String bad = fill(changed, req);
        if (bad != null) {
            return Reply.fail(bad);
        }
        a.consigneeName = changed.consigneeName;
        a.phone = changed.phone;
        a.detailedAddress = changed.detailedAddress;
        a.addressInformation = changed.addressInformation;
        a.defaultAddress = changed.defaultAddress;
        if (a.defaultAddress == 1) {
            makeDefault(u, a);
        }
        return Reply.done("保存成功");
    }

    /** Query id. */
    Reply deleteAddress(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Address a = mineAddress(u, req.param("id"));
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        addresses.remove(a.id);
        return Reply.done("删除成功");
    }

    /** List of AddressListBean: the default first. */
    Reply addressList(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        JsonArray list = new JsonArray();
        Address d = defaultOf(u);
        if (d != null) {
            list.add(json(d));
        }
        for (Address a : addresses.values()) {
            if (a.userId == u.id && a != d) {
                list.add(json(a));
            }
        }
        return Reply.ok(list);
    }

    /** ComfirOrderAddressBean: the default address, or none. */
    Reply defaultAddress(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        Address d = defaultOf(u);
        JsonObject o = new JsonObject();
        o.add("userShippingAddress", d == null ? JsonNull.INSTANCE : json(d));
        return Reply.ok(o);
    }

    /** Query area: list of AddressBean, the regions under that one (0 the top); none below the last level. */
    Reply regions(Request req) {
        String area = req.param("area");
        JsonArray list = new JsonArray();
        if (area != null && area.matches("[0-9]{1,9}")) {
            for (JsonObject r : regionChildren.getOrDefault(Long.parseLong(area), new ArrayList<>())) {
                list.add(r.deepCopy());
            }
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- orders

    /** MyOrderBean: the caller's orders, newest first, 10 a page; status the state, absent for all. */
    Reply orders(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String status = req.param("status");
        List<ShopOrder> all = new ArrayList<>();
        for (ShopOrder o : orders.values()) {
            if (o.order.userId == u.id && (status == null || status.isEmpty() || status.equals(state(o)))) {
                all.add(0, o);
            }
        }
        int pageNumber = req.param("pageNumber") != null && req.param("pageNumber").matches("[0-9]{1,6}") ? Integer.parseInt(req.param("pageNumber")) : 1;
        JsonArray list = new JsonArray();
        for (int i = (Math.max(pageNumber, 1) - 1) * 10; i < all.size() && i < Math.max(pageNumber, 1) * 10; i++) {
            ShopOrder o = all.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("orderCode", o.order.id);
            item.addProperty("orderState", state(o));
            item.addProperty("orderMoneys", o.order.money / 100.0);
            item.addProperty("userId", 0);
            item.addProperty("userName", shop.get("name").getAsString());
            item.addProperty("headImg", Store.url(shop.get("headImg").getAsString()));
            item.addProperty("userType", 0);
            item.add("goodsBeans", goods(o));
            item.add("retailerOrderShipping", shipping(o));
            item.add("aiArtworkMaterialsListBO", materialsOf(o));
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        return Reply.ok(r);
    }

    /** Query orderNo: OrderDetailBean of the caller's order. */
    Reply orderDetail(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        ShopOrder o = mine(u, req.param("orderNo"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        String state = state(o);
        JsonObject address = new JsonObject();
        address.addProperty("orderId", Long.parseLong(o.order.id));
        address.addProperty("consigneeName", o.address.consigneeName);
        address.addProperty("phone", Long.parseLong(o.address.phone));
        address.addProperty("addressInformation", o.address.addressInformation);
        address.addProperty("detailedAddress", o.address.detailedAddress);
        address.addProperty("createTime", o.order.createTime);
        JsonObject d = new JsonObject();
        d.addProperty("orderCode", o.order.id);
        d.addProperty("orderState", state);
        d.addProperty("orderCreateTime", o.order.createTime);
        d.addProperty("currentTime", store.now());
        d.addProperty("autoCancelTime", deadline(o));
        d.addProperty("payTime", o.order.paid ? o.order.payTime : 0);
        d.addProperty("payWay", o.order.paid ? o.order.payWay : null);
        d.addProperty("cancelTime", o.cancelTime);
        d.addProperty("orderMoneys", o.order.money / 100.0);
        // No price change here: the goods' total is what the order asks.
        d.addProperty("goodsMoneys", o.order.money / 100.0);
        d.addProperty("shippingPrice", o.postage / 100.0);
        d.addProperty("userId", 0);
        d.addProperty("userName", shop.get("name").getAsString());
        d.addProperty("headImg", Store.url(shop.get("headImg").getAsString()));
        d.addProperty("businessPhone", shop.get("phone").getAsString());
        d.addProperty("userType", 0);
        d.addProperty("buyId", u.id);
        d.addProperty("buyName", u.nickname);
        d.addProperty("buyPhone", u.phone);
        d.add("retailerOrderAddress", address);
        JsonObject shipping = shipping(o);
        if (shipping != null) {
            shipping.addProperty("orderId", Long.parseLong(o.order.id));
            shipping.addProperty("sendTime", o.sendTime);
            shipping.addProperty("ackTime", o.ackTime);
            shipping.addProperty("updateTime", Math.max(o.sendTime, o.ackTime));
            JsonObject info = new JsonObject();
            info.add("list", o.tracking.deepCopy());
            shipping.addProperty("shippingInfo", info.toString());
        }
        d.add("retailerOrderShipping", shipping);
        JsonObject m = materialsOf(o);
        m.addProperty("id", Long.parseLong(o.order.id));
        m.addProperty("drawingPaperId", o.paper.get("id").getAsLong());
        m.addProperty("drawingPaperPrice", o.paperPrice / 100.0);
        m.addProperty("frameSizeId", o.size.get("id").getAsLong());
        m.addProperty("materialId", o.material == null ? null : o.material.get("id").getAsLong());
        m.addProperty("materialPrice", o.framePrice / 100.0);
        m.addProperty("materialColorId", o.color == null ? null : o.color.get("id").getAsLong());
        m.addProperty("postagePrice", o.postage / 100.0);
        d.add("aiArtworkMaterialsListBO", m);
        d.add("goodsBeans", goods(o));
        return Reply.ok(d);
    }

    /** Form orderId: closes the caller's unpaid order. */
    Reply cancelOrder(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        ShopOrder o = mine(u, req.param("orderId"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!"0".equals(state(o))) {
            return Reply.fail("订单当前状态不能取消");
        }
        o.cancelTime = store.now();
        return Reply.done("取消订单成功");
    }

    /** Form orderId: the caller received a shipped order. */
    Reply confirmReceipt(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        ShopOrder o = mine(u, req.param("orderId"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!"2".equals(state(o))) {
            return Reply.fail("订单尚未发货");
        }
        o.ackTime = store.now();
        return Reply.done("已确认收货");
    }

    /** Query com (carrier code), num (tracking number): OrderLogisticsBean, the caller's shipment's records, newest first. */
    Reply logistics(Request req) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        String com = req.param("com");
        String num = req.param("num");
        for (ShopOrder o : orders.values()) {
            if (o.order.userId == u.id && o.shipping != null && o.shipping.get("code").getAsString().equals(num)
                    && o.shipping.get("nick").getAsString().equalsIgnoreCase(com)) {
                JsonObject r = new JsonObject();
                r.add("list", o.tracking.deepCopy());
                return Reply.ok(r);
            }
        }
        return Reply.fail("暂无物流信息");
    }

    /** Form payId (the order id): the pay data of the caller's unpaid order; billing answers unpaid. */
    Reply payOrder(Request req, boolean wechat) {
        User u = store.user(req);
        if (u == null) {
            return Reply.login();
        }
        ShopOrder o = mine(u, req.param("payId"));
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!"0".equals(state(o))) {
            return Reply.fail("订单当前状态不能支付");
        }
        return wechat ? pay.wechatPay(req) : pay.aliPay(req);
    }

    // ---------------------------------------------------------------- rules

    /** The print on this paper at this size, in fen. */
    static long paperPrice(JsonObject paper, JsonObject size) {
        long area = size.get("width").getAsLong() * size.get("height").getAsLong();
        return size.get("price").getAsLong() * 100 + (paper.get("pricePerSquareMetre").getAsLong() * 100 * area + 5000) / 10000;
    }

    /** The frame of this material around this size, in fen; 0 without a frame. */
    static long framePrice(JsonObject material, JsonObject size) {
        if (material == null) {
            return 0;
        }
        long perimeter = 2 * (size.get("width").getAsLong() + size.get("height").getAsLong());
        return (material.get("pricePerMetre").getAsLong() * 100 * perimeter + 50) / 100;
    }

    String state(ShopOrder o) {
        if (o.cancelTime == 0 && !o.order.paid && store.now() >= deadline(o)) {
            o.cancelTime = deadline(o);
        }
        if (o.cancelTime > 0) {
            return "3";
        }
        if (o.ackTime > 0) {
            return "4";
        }
        if (o.sendTime > 0) {
            return "2";
        }
        return o.order.paid ? "1" : "0";
    }

    private long deadline(ShopOrder o) {
        return o.order.createTime + framing.get("unpaidMinutes").getAsLong() * 60000;
    }

    private ShopOrder newOrder(User u, String id, String name, String imageUrl, JsonObject paper, JsonObject size, JsonObject material,
                               JsonObject color, String outerCardboardSize, int quantity, Address address, long time) {
        ShopOrder o = new ShopOrder();
        o.imageUrl = imageUrl;
        o.paper = paper;
        o.size = size;
        o.material = material;
        o.color = color;
        o.outerCardboardSize = outerCardboardSize;
        o.quantity = quantity;
        o.paperPrice = paperPrice(paper, size);
        o.framePrice = framePrice(material, size);
        o.postage = framing.get("postage").getAsLong() * 100;
        Address copy = new Address();
        copy.consigneeName = address.consigneeName;
        copy.phone = address.phone;
        copy.detailedAddress = address.detailedAddress;
        copy.addressInformation = address.addressInformation;
        o.address = copy;
        o.order = new Order(id, u.id, name, (o.paperPrice + o.framePrice) * quantity + o.postage, null, 0, time);
        store.orders.put(id, o.order);
        orders.put(id, o);
        return o;
    }

    // ---------------------------------------------------------------- seed buyers

    private void seedBuyer(JsonObject b) {
        long id = b.get("id").getAsLong();
        if (store.users.containsKey(id)) {
            return;
        }
        User u = new User(id, "86", b.get("phone").getAsString(), time("2024-01-01 00:00"));
        u.nickname = b.get("nickname").getAsString();
        u.changeName = 1;
        store.users.put(id, u);
        Address first = null;
        for (JsonElement e : b.getAsJsonArray("addresses")) {
            JsonObject s = e.getAsJsonObject();
            Address a = new Address();
            a.id = nextAddress++;
            a.userId = id;
            a.consigneeName = s.get("consigneeName").getAsString();
            a.phone = s.get("phone").getAsString();
            a.detailedAddress = s.get("detailedAddress").getAsString();
            a.defaultAddress = s.get("defaultAddress").getAsInt();
            JsonArray path = new JsonArray();
            for (JsonElement r : s.getAsJsonArray("regions")) {
                path.add(regions.get(r.getAsLong()).deepCopy());
            }
            a.addressInformation = path.toString();
            addresses.put(a.id, a);
            first = first == null ? a : first;
        }
        for (JsonElement e : b.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject material = find("frameMaterials", s.get("materialId").getAsLong());
            ShopOrder o = newOrder(u, s.get("id").getAsString(), s.get("name").getAsString(), s.get("imageUrl").getAsString(),
                    find("drawingPapers", s.get("drawingPaperId").getAsLong()), find("frameSizes", s.get("frameSizeId").getAsLong()),
                    material, color(material, s.get("materialColorId").getAsLong()), s.get("outerCardboardSize").getAsString(),
                    s.get("quantity").getAsInt(), first, time(s.get("createTime").getAsString()));
            o.order.paid = true;
            o.order.payTime = time(s.get("payTime").getAsString());
            o.order.payWay = s.get("payWay").getAsString();
            JsonObject sent = s.getAsJsonObject("shipping");
            o.shipping = sent.deepCopy();
            o.sendTime = time(sent.get("sendTime").getAsString());
            o.tracking = s.getAsJsonArray("tracking").deepCopy();
        }
    }

    private static long time(String text) {
        String t = text.length() == 16 ? text + ":00" : text;
        return LocalDateTime.parse(t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- helpers

    private void addRegions(JsonArray list, long parentId) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", r.get("id").getAsLong());
            o.addProperty("name", r.get("name").getAsString());
            o.addProperty("parentId", parentId);
            regions.put(r.get("id").getAsLong(), o);
            regionChildren.computeIfAbsent(parentId, k -> new ArrayList<>()).add(o);
            if (r.has("children")) {
                addRegions(r.getAsJsonArray("children"), r.get("id").getAsLong());
            }
        }
    }

    /** Null when the form is acceptable (and a is filled), else the failure message. */
    private String fill(Address a, Request req) {
        a.consigneeName = req.param("consigneeName") == null ? "" : req.param("consigneeName").trim();
        a.phone = req.param("phone") == null ? "" : req.param("phone").trim();
        a.detailedAddress = req.param("detailedAddress") == null ? "" : req.param("detailedAddress").trim();
        a.defaultAddress = "1".equals(req.param("defaultAddress")) ? 1 : 0;
        a.addressInformation = req.param("addressInformation");
        if (a.consigneeName.length() < 2) {
            return "请输入收货人姓名";
        }
        if (!a.phone.matches("1[3-9][0-9]{9}")) {
            return "请输入正确的手机号";
        }
        if (!regionPath(a.addressInformation)) {
            return "请选择所在地区";
        }
        if (a.detailedAddress.isEmpty()) {
            return "请输入详细地址";
        }
        return null;
    }

    /** Whether the text is a JSON list of regions from the top down to a last level. */
    private boolean regionPath(String text) {
        try {
            JsonArray path = JsonParser.parseString(text == null ? "" : text).getAsJsonArray();
            long parent = 0;
            for (JsonElement e : path) {
                JsonObject r = regions.get(e.getAsJsonObject().get("id").getAsLong());
                if (r == null || r.get("parentId").getAsLong() != parent) {
                    return false;
                }
                parent = r.get("id").getAsLong();
            }
            return path.size() > 0 && !regionChildren.containsKey(parent);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Address defaultOf(User u) {
        for (Address a : addresses.values()) {
            if (a.userId == u.id && a.defaultAddress == 1) {
                return a;
            }
        }
        return null;
    }

    /** d becomes u's only default address (none when d is null). */
    private void makeDefault(User u, Address d) {
        for (Address a : addresses.values()) {
            if (a.userId == u.id) {
                a.defaultAddress = a == d ? 1 : 0;
            }
        }
    }

    private Address mineAddress(User u, String id) {
        Address a = id == null || !id.matches("[0-9]{1,18}") ? null : addresses.get(Long.parseLong(id));
        return a != null && a.userId == u.id ? a : null;
    }

    private ShopOrder mine(User u, String id) {
        ShopOrder o = id == null ? null : orders.get(id);
        return o != null && o.order.userId == u.id ? o : null;
    }

    private static JsonObject json(Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("consigneeName", a.consigneeName);
        o.addProperty("phone", Long.parseLong(a.phone));
        o.addProperty("detailedAddress", a.detailedAddress);
        o.addProperty("defaultAddress", a.defaultAddress);
        o.addProperty("addressInformation", a.addressInformation);
        o.addProperty("ischeck", 0);
        return o;
    }

    private JsonArray goods(ShopOrder o) {
        JsonObject g = new JsonObject();
        g.addProperty("name", o.order.name);
        g.addProperty("url", Store.url(o.imageUrl));
        g.addProperty("cover", Store.url(o.imageUrl));
        g.addProperty("material", o.paper.get("name").getAsString());
        g.addProperty("workWidth", o.size.get("width").getAsInt());
        g.addProperty("workHeight", o.size.get("height").getAsInt());
        g.addProperty("price", (o.paperPrice + o.framePrice) / 100.0);
        g.addProperty("promotionPrice", (o.paperPrice + o.framePrice) / 100.0);
        g.addProperty("buyCounts", o.quantity);
        JsonArray a = new JsonArray();
        a.add(g);
        return a;
    }

    /** RetailerOrderShippingBean's carrier and number, or null before shipping. */
    private static JsonObject shipping(ShopOrder o) {
        if (o.shipping == null) {
            return null;
        }
        JsonObject s = new JsonObject();
        s.addProperty("shippingName", o.shipping.get("name").getAsString());
        s.addProperty("shippingNick", o.shipping.get("nick").getAsString());
        s.addProperty("shippingCode", o.shipping.get("code").getAsString());
        return s;
    }

    private static JsonObject materialsOf(ShopOrder o) {
        JsonObject m = new JsonObject();
        m.addProperty("drawingPaperName", o.paper.get("name").getAsString());
        m.addProperty("width", o.size.get("width").getAsString());
        m.addProperty("height", o.size.get("height").getAsString());
        m.addProperty("pictureFrameMaterialName", o.material == null ? null : o.material.get("name").getAsString());
        m.addProperty("pictureFrameColorName", o.color == null ? null : o.color.get("name").getAsString());
        m.addProperty("outerCardboardSize", o.outerCardboardSize);
        return m;
    }

    private static JsonObject item(JsonObject seed) {
        JsonObject o = new JsonObject();
        o.addProperty("id", seed.get("id").getAsLong());
        o.addProperty("name", seed.has("name") ? seed.get("name").getAsString() : null);
        o.addProperty("state", 1);
        o.addProperty("salesStatus", 1);
        o.addProperty("createTime", 1704038400000L);
        o.addProperty("updateTime", 1704038400000L);
        return o;
    }

    private JsonObject find(String list, Long id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : framing.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject color(JsonObject material, Long id) {
        for (JsonElement e : material.getAsJsonArray("colors")) {
            if (id != null && e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id of a nested object field ({"drawingPaper": {"id": 21, ...}}), or null. */
    private static Long idOf(JsonObject body, String field) {
        if (body == null || !body.has(field) || !body.get(field).isJsonObject()) {
            return null;
        }
        JsonElement id = body.getAsJsonObject(field).get("id");
        return id != null && id.isJsonPrimitive() && id.getAsString().matches("[0-9]{1,18}") ? id.getAsLong() : null;
    }

    private static int quantity(Request req) {
        String q = req.param("purchaseQuantity");
        int n = q != null && q.matches("[0-9]{1,3}") ? Integer.parseInt(q) : 0;
        return n >= 1 && n <= 99 ? n : 0;
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }
}
