/*
 * Immutable value holding a partner app id, an app key and a map of named placements. It provides
 * value-based equality, a matching hash and a readable dump. equals, hashCode and toString all
 * read the same three fields, and equals and hashCode both expect them to be non-null.
 */
package app.adconfig;

import java.util.LinkedHashMap;

import hashing.HashHelper;

public final class AdConfig {
    public final String partnerAppId;
    public final String partnerAppKey;
    public final LinkedHashMap placements;

    public AdConfig(String partnerAppId, String partnerAppKey, LinkedHashMap placements) {
        this.partnerAppId = partnerAppId;
        this.partnerAppKey = partnerAppKey;
        this.placements = placements;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdConfig)) {
            return false;
        }

        AdConfig config = (AdConfig) o;
        if (!this.partnerAppId.equals(config.partnerAppId)) {
            return false;
        }

        if (!partnerAppKey.equals(config.partnerAppKey)) {
            return false;
        }
        // LinkedHashMap equality ignores insertion order, so two configs that list the same
        // placements in different orders compare equal.
        return placements.equals(config.placements);
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 is folded with the key through HashHelper.combine, and the map's
        // hash is added last; a map's hash does not depend on its order either.
        int appId = partnerAppId.hashCode() * 31;
        int combined = HashHelper.combine(appId, 31, partnerAppKey);
        return this.placements.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdMavenConfig(partnerAppId=");
        sb.append(partnerAppId);
        sb.append(", partnerAppKey=");
        sb.append(partnerAppKey);
        sb.append(", placements=");
        sb.append(this.placements);
        sb.append(')');
        return sb.toString();
    }
}
