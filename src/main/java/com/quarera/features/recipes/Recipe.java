/*
 * Holds one recipe's summary data as an immutable value that can be parcelled, compared and
 * printed. Title and imageId must be non-null; cpfc, rating, watchCount and slug are optional.
 * writeToParcel writes the fields in declaration order, framing each optional number and the
 * nested RecipeCPFC with a 1/0 presence flag, and RecipeCreator reads them back in the same order.
 * equals and hashCode both cover all twelve fields, so equal recipes hash equally. A mask
 * constructor substitutes defaults for imageId and the optional fields.
 */
package com.quarera.features.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class Recipe implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RecipeCreator();
    public final int rowId;
    public final int recipeId;
    public final int descriptionId;
    public final String title;
    public final String imageId;
    public final int energy;
    public final int cooktime;
    public final int servingsNum;
    public final RecipeCPFC cpfc;
    public final Float rating;
    public final Integer watchCount;
    public final String slug;

    /**
     * Throws if title or imageId is null; the checks run before any field is set.
     */
    public Recipe(int rowId, int recipeId, int descriptionId, String title, String imageId, int energy, int cooktime, int servingsNum, RecipeCPFC recipeCPFC, Float rating, Integer watchCount, String slug) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(imageId, "imageId");
        this.rowId = rowId;
        this.recipeId = recipeId;
        this.descriptionId = descriptionId;
        this.title = title;
        this.imageId = imageId;
        this.energy = energy;
        this.cooktime = cooktime;
        this.servingsNum = servingsNum;
        this.cpfc = recipeCPFC;
        this.rating = rating;
        this.watchCount = watchCount;
        this.slug = slug;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public Recipe(int rowId, int recipeId, int descriptionId, String title, String imageId, int energy, int cooktime, int servingsNum, RecipeCPFC recipeCPFC, Float rating, Integer watchCount, String slug, int defaultsMask) {
        // Only five bits are checked: 0x10 turns imageId into "", and 0x100, 0x200, 0x400 and
        // 0x800 set cpfc, rating, watchCount and slug to null. With mask 0x210, imageId becomes ""
        // and rating null, and every other argument passes through unchanged.
        this(rowId, recipeId, descriptionId, title, (defaultsMask & 0x10) != 0 ? "" : imageId, energy, cooktime, servingsNum, (defaultsMask & 0x100) != 0 ? null : recipeCPFC, (defaultsMask & 0x200) != 0 ? null : rating,
                (defaultsMask & 0x400) != 0 ? null : watchCount, (defaultsMask & 0x800) != 0 ? null : slug);
        int ratingDefaultBit = defaultsMask & 0x200;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Reference fields are compared with Intrinsics.areEqual, which treats two nulls as
            // equal and otherwise calls equals. A Float rating therefore compares by Float.equals,
            // where NaN equals NaN.
            return (obj instanceof Recipe) && this.rowId == ((Recipe) obj).rowId && this.recipeId == ((Recipe) obj).recipeId && this.descriptionId == ((Recipe) obj).descriptionId && Intrinsics.areEqual(this.title, ((Recipe) obj).title) && Intrinsics.areEqual(this.imageId, ((Recipe) obj).imageId) && this.energy == ((Recipe) obj).energy && this.cooktime == ((Recipe) obj).cooktime && this.servingsNum == ((Recipe) obj).servingsNum && Intrinsics.areEqual(this.cpfc, ((Recipe) obj).cpfc) && Intrinsics.areEqual(this.rating, ((Recipe) obj).rating) && Intrinsics.areEqual(this.watchCount, ((Recipe) obj).watchCount) && Intrinsics.areEqual(this.slug, ((Recipe) obj).slug);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = h * 31 + fieldHash, with null contributing 0 and int
        // overflow wrapping around. Example: rowId 1, recipeId 2 and descriptionId 3 give
        // ((1*31+2)*31+3)*31 = 31806 before the title is added.
        int hashCode = ((((this.rowId * 31) + this.recipeId) * 31) + this.descriptionId) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.imageId;
        int hashCode3 = (((((((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.energy) * 31) + this.cooktime) * 31) + this.servingsNum) * 31;
        RecipeCPFC recipecpfc = this.cpfc;
        int hashCode4 = (hashCode3 + (recipecpfc != null ? recipecpfc.hashCode() : 0)) * 31;
        Float f = this.rating;
        int hashCode5 = (hashCode4 + (f != null ? f.hashCode() : 0)) * 31;
        Integer num = this.watchCount;
        int hashCode6 = (hashCode5 + (num != null ? num.hashCode() : 0)) * 31;
        String str3 = this.slug;
        return hashCode6 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output labels rowId as id and descriptionId as recpeDescriptionId, so logs show
        // those names.
        StringBuilder builder = new StringBuilder("Recipe(id=");
        builder.append(rowId);
        builder.append(", recipeId=");
        builder.append(recipeId);
        builder.append(", recpeDescriptionId=");
        builder.append(descriptionId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", imageId=");
        builder.append(imageId);
        builder.append(", energy=");
        builder.append(energy);
        builder.append(", cooktime=");
        builder.append(cooktime);
        builder.append(", servingsNum=");
        builder.append(servingsNum);
        builder.append(", cpfc=");
        builder.append(cpfc);
        builder.append(", rating=");
        builder.append(rating);
        builder.append(", watchCount=");
        builder.append(watchCount);
        builder.append(", slug=");
        return builder.append(slug).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(rowId);
        parcel.writeInt(recipeId);
        parcel.writeInt(descriptionId);
        parcel.writeString(title);
        parcel.writeString(imageId);
        parcel.writeInt(energy);
        parcel.writeInt(cooktime);
        parcel.writeInt(servingsNum);
        RecipeCPFC recipecpfc = this.cpfc;
        // The nested value is written inline without its class name, so the presence flag tells
        // the reader whether to call RecipeCPFC.CREATOR.
        if (recipecpfc != null) {
            parcel.writeInt(1);
            recipecpfc.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Float f = this.rating;
        // A null rating writes only 0; a rating of 4.5 writes 1 and then 4.5.
        if (f != null) {
            parcel.writeInt(1);
            parcel.writeFloat(f.floatValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num = this.watchCount;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.slug);
    }

    public static final class RecipeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Arguments are evaluated left to right, so the reads follow the write order exactly.
            // A null title or imageId read from the parcel fails the constructor check.
            return new Recipe(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0 ? (RecipeCPFC) RecipeCPFC.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Float.valueOf(parcel.readFloat()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Recipe[i];
        }
    }


}
