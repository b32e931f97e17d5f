// Stand-in for the app's backend: an order to pay.
package apistub;

/**
 * An order. Membership orders carry the package's productCode and the plan's months; other areas
 * add their own orders (productCode null) to Store.orders so the pay calls find them. Nothing here
 * marks an order paid: payments answer unpaid.
 */
public final class Order {
    public final String id;
    public final long userId;
    public final String name;
    /** In fen (1/100 yuan). */
    public final long money;
    public final String productCode;
    public final int months;
    public final long createTime;
    public String payWay;
    public boolean paid;
    public long payTime;
    public long endTime;

    public Order(String id, long userId, String name, long money, String productCode, int months, long createTime) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.money = money;
        this.productCode = productCode;
        this.months = months;
        this.createTime = createTime;
    }
}
