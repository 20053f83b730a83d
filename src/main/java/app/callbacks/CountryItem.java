/*
 * Immutable value pairing a country string with an int drawable resource id, compared, hashed and
 * printed by both fields together. Two items are equal only when the country strings match and the
 * ids are the same, so they work as map keys or list entries.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class CountryItem {

    public final String country;
    public final int drawableResId;

    public CountryItem(String country, int drawableResId) {
        // Rejects a null country at construction, so later methods can call country.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        this.drawableResId = drawableResId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryItem)) {
            return false;
        }
        CountryItem countryItem = (CountryItem) obj;
        return Intrinsics.areEqual(this.country, countryItem.country) && this.drawableResId == countryItem.drawableResId;
    }

    public final int hashCode() {
        // The hash is country.hashCode() times 31 plus the id; for example, a country hash of 2
        // and an id of 5 gives 67.
        return Integer.hashCode(this.drawableResId) + (this.country.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CountryItem(country=");
        sb.append(this.country);
        sb.append(", drawableResId=");
        return sb.append(this.drawableResId).append(')').toString();
    }
}
