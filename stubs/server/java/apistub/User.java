// Stand-in for the app's backend: one account.
package apistub;

import java.util.LinkedHashSet;
import java.util.Set;

/** An account as the stand-in keeps it. */
public final class User {
    public final long id;
    /** Calling code without "+", e.g. "86". */
    public final String countryCode;
    public final String phone;
    public final long createTime;
    public String password;
    public String nickname;
    public int changeName;
    public String headPortrait;
    public String background;
    public String pcBackground;
    /** Identity type: 0 not chosen yet, else a type of data.json identityTypes. */
    public int type;
    public String label;
    public String countries;
    public String provinces;
    public String city;
    public String webAddress;
    public String personalityUrl;
    public String introduce;
    /** WeChat account bound to this one, or null. */
    public String openid;
    /** Ids of the users following this one and of those it follows (kept by the follows area). */
    public final Set<Long> fans = new LinkedHashSet<>();
    public final Set<Long> focus = new LinkedHashSet<>();
    /** Kept by the areas that own works and the cart. */
    public int artworkTotal;
    public int cartCount;

    User(long id, String countryCode, String phone, long createTime) {
        this.id = id;
        this.countryCode = countryCode;
        this.phone = phone;
        this.createTime = createTime;
    }

    public int bindWay() {
        return openid == null ? 0 : 1;
    }
}
