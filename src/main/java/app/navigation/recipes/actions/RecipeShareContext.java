/*
 * Immutable holder for the facts used to share a recipe: its title, id, slug and locale, an
 * optional device id and slug, and an image id. The constructor rejects null for the title, slug,
 * locale and image id, while deviceId and deviceSlug may be null. equals, hashCode and toString
 * cover all seven fields, so two contexts match only when every field does.
 */
package app.navigation.recipes.actions;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeShareContext {
    public final Integer deviceId;
    public final String deviceSlug;
    public final String imageId;
    public final String locale;
    public final int recipeId;
    public final String recipeSlug;
    public final String recipeTitle;

    /**
     * The argument order is title, id, slug, locale, device id, device slug, image id, unlike the
     * field order above. Five of the parameters are Strings, so swapped string arguments still
     * compile.
     */
    public RecipeShareContext(String str, int i, String str2, String str3, Integer num, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "recipeTitle");
        Intrinsics.checkNotNullParameter(str2, "recipeSlug");
        Intrinsics.checkNotNullParameter(str3, "locale");
        Intrinsics.checkNotNullParameter(str5, "imageId");
        this.recipeTitle = str;
        this.recipeId = i;
        this.recipeSlug = str2;
        this.locale = str3;
        this.deviceId = num;
        this.deviceSlug = str4;
        this.imageId = str5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecipeShareContext) {
                RecipeShareContext recipeShareContext = (RecipeShareContext) obj;
                if (Intrinsics.areEqual(this.recipeTitle, recipeShareContext.recipeTitle)) {
                    if (this.recipeId == recipeShareContext.recipeId) {
                        if (Intrinsics.areEqual(this.recipeSlug, recipeShareContext.recipeSlug)) {
                            if (Intrinsics.areEqual(this.locale, recipeShareContext.locale)) {
                                if (Intrinsics.areEqual(this.deviceId, recipeShareContext.deviceId)) {
                                    // A deviceSlug mismatch returns at once, and a match goes on
                                    // to the image id, the last field compared.
                                    if (!Intrinsics.areEqual(this.deviceSlug, recipeShareContext.deviceSlug)) {
                                        return false;
                                    }
                                    if (Intrinsics.areEqual(this.imageId, recipeShareContext.imageId)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.recipeTitle;
        int i = 0;
        // Each step multiplies by 31 and adds the next field's hash, with nulls counting as 0. An
        // Integer deviceId adds its own value, so deviceId 12 adds 12 before the next
        // multiplication.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.recipeId) * 31;
        String str2 = this.recipeSlug;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.locale;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.deviceId;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        String str4 = this.deviceSlug;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.imageId;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        // The output names every field with its value, for example recipeId=5 and deviceId=null
        // for a share without a device.
        StringBuilder o = new StringBuilder("RecipeShareContext(recipeTitle=");
        o.append(this.recipeTitle);
        o.append(", recipeId=");
        o.append(this.recipeId);
        o.append(", recipeSlug=");
        o.append(this.recipeSlug);
        o.append(", locale=");
        o.append(this.locale);
        o.append(", deviceId=");
        o.append(this.deviceId);
        o.append(", deviceSlug=");
        o.append(this.deviceSlug);
        o.append(", imageId=");
        o.append(this.imageId);
        o.append(")");
        return o.toString();
    }
}
