/*
 * Defines a family of immutable filter values that can be written into an Android Parcel and
 * rebuilt from it: collection, calorie range, tag, user device, no-filter, add, and cooking-time
 * range. They share an id, a title, an optional subtitle, optional vendor and device ids, and an
 * image. Each subclass's writeToParcel sets a fixed field order, and its nested Creator must read
 * the fields back in exactly that order, so the two always change together. Nullable Integer
 * fields travel as a presence flag followed by the value. Constructors reject null required
 * strings through Kotlin's null checks. equals, hashCode and toString cover every stored field,
 * giving value semantics.
 */
package com.quarera.features.filters;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.images.Image;

import java.util.concurrent.TimeUnit;

/**
 * Base type for every filter. It declares only the shared accessors; each subclass stores its own
 * fields and implements the Parcelable contract itself, so nothing is inherited but these abstract
 * getters.
 */
public abstract class ContentFilter implements Parcelable {
    /**
     * Every subclass constructor rejects a null id, so callers can rely on a non-null result from
     * any filter.
     */
    public abstract String getId();
    /**
     * Every subclass constructor also rejects a null title, so this result is non-null.
     * getSubtitle may return null, because no constructor checks the subtitle.
     */
    public abstract String getTitle();
    public abstract String getSubtitle();

    /**
     * May return null for every subclass, since vendorId is a nullable Integer field in each of
     * them.
     */
    public abstract Integer getVendorId();
    /**
     * Nullable in most subclasses. DeviceFilter keeps its device id in a primitive int, so its
     * override never returns null.
     */
    public abstract Integer getDeviceId();

    /**
     * Filter that carries only the common fields plus an optional image. It is the only subclass
     * that writes id as the first value in the parcel.
     */
    public static final class CollectionFilter extends ContentFilter {
        /**
         * Android looks up this public static field by name when unparcelling, so it must stay
         * static and keep the name CREATOR.
         */
        public static final Creator CREATOR = new CollectionFilterCreator();

        public final String id;

        public final String title;

        public final String subtitle;

        public final Integer vendorId;

        public final Integer deviceId;

        public final Image image;

        public static final class CollectionFilterCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // A null parcel fails fast here with an exception that names the parameter "in",
                // before any read is attempted.
                Intrinsics.checkNotNullParameter(source, "in");
                // Java evaluates constructor arguments left to right, so the reads happen in the
                // order writeToParcel wrote them: id, title, subtitle, vendor flag and value,
                // device flag and value, then image. A null vendorId was written as a single 0, so
                // the ternary sees 0 and skips the value read. A vendorId of 7 was written as 1
                // then 7, so the flag is non-zero and the next readInt returns 7.
                return new CollectionFilter(
                        (String) source.readString(),
                        (String) source.readString(),
                        (String) source.readString(),
                        (Integer) (source.readInt() == 0 ? null :
                            source.readInt()),
                        (Integer) (source.readInt() == 0 ? null :
                            source.readInt()),
                        (Image) source.readParcelable(
                                CollectionFilter.class.getClassLoader())
                );
            }

            @Override
            public final Object[] newArray(int size) {
                // Lets Parcel allocate a correctly typed array when it reads an array of these
                // filters. The elements start out null and are filled by createFromParcel.
                return new CollectionFilter[size];
            }
        }

        /**
         * Only id and title are required. Subtitle, both ids and image may be null. A null id or
         * title throws before any field is assigned.
         */
        public CollectionFilter(String id, String title, String subtitle, Integer vendorId, Integer deviceId, Image image) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.image = image;
        }

        // Defaults constructor: each optional value is replaced by null when its default bit is set
        public CollectionFilter(String id, String title, String subtitle, Integer vendorId, Integer deviceId, Image image, int defaults) {
            // The bits must be tested inside the this(...) call because Java allows no statement
            // before it. With defaults 0x0C, for example, bits 4 and 8 are set, so subtitle and
            // vendorId become null while deviceId and image are kept. Bits 1 and 2 are not tested,
            // so id and title are passed through as given and still face the null checks.
            this(id, title, (defaults & 4) != 0 ? null : subtitle, (defaults & 8) != 0 ? null : vendorId,
                    (defaults & 0x10) != 0 ? null : deviceId, (defaults & 0x20) != 0 ? null : image);
            int subtitleDefault = defaults & 4;
            int vendorIdDefault = defaults & 8;
            int deviceIdDefault = defaults & 0x10;
            int imageDefault = defaults & 0x20;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public Integer getVendorId() {
            return vendorId;
        }

        @Override
        public Integer getDeviceId() {
            return deviceId;
        }

        /**
         * Returning 0 declares that the flattened form contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order of writes here is the wire format that CollectionFilterCreator reads back.
         * Adding, removing or reordering a write without the matching read shifts every later
         * value onto the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "parcel");
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            // A plain writeInt cannot carry null, so a nullable Integer is written as a 1 flag
            // plus the value, or as a lone 0 for null. The creator's ternary depends on this flag
            // coming first.
            if (this.vendorId != null) {
                dest.writeInt(1);
                dest.writeInt(this.vendorId.intValue());
            } else {
                dest.writeInt(0);
            }

            if (this.deviceId != null) {
                dest.writeInt(1);
                dest.writeInt(this.deviceId.intValue());
            } else {
                dest.writeInt(0);
            }

            // writeParcelable also records the image's class, so readParcelable can rebuild it
            // using the class loader the creator passes in. A null image is allowed here, and the
            // flags are passed through unchanged.
            dest.writeParcelable(this.image, flags);
        }

        @Override
        public String toString() {
            return "CollectionFilter(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", vendorId=" + this.vendorId + ", deviceId=" + this.deviceId + ", image=" + this.image + ")";
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-based fold over the same fields that equals compares, in the same
            // order, with null contributing 0, so equal filters hash equally. The int arithmetic
            // wraps on overflow, which only changes the hash value.
            int result = (this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true immediately. Otherwise other must be a CollectionFilter, and a
            // null other fails instanceof and yields false. Every field must then match through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (this != other) {
                if (other instanceof CollectionFilter) {
                    CollectionFilter filter = (CollectionFilter)other;
                    if (Intrinsics.areEqual(this.id, filter.id) && Intrinsics.areEqual(this.title, filter.title) && Intrinsics.areEqual(this.subtitle, filter.subtitle) && Intrinsics.areEqual(this.vendorId, filter.vendorId) && Intrinsics.areEqual(this.deviceId, filter.deviceId) && Intrinsics.areEqual(this.image, filter.image)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Filter for a calorie range given by two required int bounds in kcal, plus the common fields.
     * Unlike CollectionFilter, its id is written after the optional ids rather than first.
     */
    public static final class CaloriesFilter extends ContentFilter {
        public static final Creator CREATOR = new CaloriesFilterCreator();

        public final int fromKCal;

        public final int toKCal;

        public final String title;

        public final String subtitle;

        public final Integer vendorId;

        public final Integer deviceId;

        public final String id;

        public final Image image;

        public static final class CaloriesFilterCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // A null parcel throws here before any value is consumed.
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads follow writeToParcel's order: fromKCal, toKCal, title, subtitle, the
                // flagged vendor and device ids, id, then image. Because the bounds are plain
                // ints, each takes a single readInt with no presence flag.
                return new CaloriesFilter(
                        in.readInt(),
                        in.readInt(),
                        in.readString(),
                        in.readString(),
                        (Integer) (in.readInt() == 0 ? null :
                            in.readInt()),
                        (Integer) (in.readInt() == 0 ? null :
                            in.readInt()),
                        in.readString(),
                        (Image) in.readParcelable(
                                CaloriesFilter.class.getClassLoader())
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new CaloriesFilter[size];
            }
        }

        /**
         * The bounds are primitives, so they can never be null. They are stored as given, and this
         * constructor does not compare them with each other.
         */
        public CaloriesFilter(int fromKCal, int toKCal, String title, String subtitle, Integer vendorId, Integer deviceId, String id, Image image) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(id, "id");
            this.fromKCal = fromKCal;
            this.toKCal = toKCal;
            this.title = title;
            this.subtitle = subtitle;
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.id = id;
            this.image = image;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public Integer getVendorId() {
            return vendorId;
        }

        @Override
        public Integer getDeviceId() {
            return deviceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "parcel");
            // The two bounds go first as bare ints. The creator reads them first in the same
            // order, so swapping these lines would swap the range on the receiving side.
            dest.writeInt(this.fromKCal);
            dest.writeInt(this.toKCal);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            if (this.vendorId != null) {
                dest.writeInt(1);
                dest.writeInt(this.vendorId.intValue());
            } else {
                dest.writeInt(0);
            }

            if (this.deviceId != null) {
                dest.writeInt(1);
                dest.writeInt(this.deviceId.intValue());
            } else {
                dest.writeInt(0);
            }

            dest.writeString(this.id);
            dest.writeParcelable(this.image, flags);
        }

        @Override
        public String toString() {
            return "CaloriesFilter(fromKCal=" + this.fromKCal + ", toKCal=" + this.toKCal + ", title=" + this.title + ", subtitle=" + this.subtitle + ", vendorId=" + this.vendorId + ", deviceId=" + this.deviceId + ", id=" + this.id + ", image=" + this.image + ")";
        }

        @Override
        public int hashCode() {
            // The bounds seed the hash directly. For fromKCal 100 and toKCal 300 the start is 100
            // * 31 + 300 = 3400, which is then multiplied by 31 and combined with the title hash
            // and the rest.
            int result = ((this.fromKCal * 31 + this.toKCal) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CaloriesFilter) {
                    CaloriesFilter filter = (CaloriesFilter)other;
                    // The int bounds are compared with ==, and the object fields with areEqual. A
                    // range of 100 to 300 therefore never equals 300 to 100, even when every other
                    // field matches.
                    if (this.fromKCal == filter.fromKCal && this.toKCal == filter.toKCal && Intrinsics.areEqual(this.title, filter.title) && Intrinsics.areEqual(this.subtitle, filter.subtitle) && Intrinsics.areEqual(this.vendorId, filter.vendorId) && Intrinsics.areEqual(this.deviceId, filter.deviceId) && Intrinsics.areEqual(this.id, filter.id) && Intrinsics.areEqual(this.image, filter.image)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Filter that selects one tag by its int tagId, plus the common fields. The tag id is required
     * and cannot be null.
     */
    public static final class TagFilter extends ContentFilter {
        public static final Creator CREATOR = new TagFilterCreator();

        public final int tagId;

        public final String title;

        public final String subtitle;

        public final Integer vendorId;

        public final Integer deviceId;

        public final String id;

        public final Image image;

        public static final class TagFilterCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // A null parcel is rejected here with an exception naming "in".
                Intrinsics.checkNotNullParameter(source, "in");
                // The reads mirror writeToParcel: tagId as a bare int, then title, subtitle, the
                // flagged vendor and device ids, id, and finally image.
                return new TagFilter(
                        (int) source.readInt(),
                        (String) source.readString(),
                        (String) source.readString(),
                        (Integer) (source.readInt() == 0 ? null :
                            source.readInt()),
                        (Integer) (source.readInt() == 0 ? null :
                            source.readInt()),
                        (String) source.readString(),
                        (Image) source.readParcelable(TagFilter.class.getClassLoader())
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new TagFilter[size];
            }
        }

        /**
         * title and id are required. tagId is a primitive, so it needs no check.
         */
        public TagFilter(int tagId, String title, String subtitle, Integer vendorId, Integer deviceId, String id, Image image) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(id, "id");
            this.tagId = tagId;
            this.title = title;
            this.subtitle = subtitle;
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.id = id;
            this.image = image;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public Integer getVendorId() {
            return vendorId;
        }

        @Override
        public Integer getDeviceId() {
            return deviceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "parcel");
            // tagId is written first with no flag, matching the single readInt at the start of
            // TagFilterCreator.
            dest.writeInt(this.tagId);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            if (this.vendorId != null) {
                dest.writeInt(1);
                dest.writeInt(this.vendorId.intValue());
            } else {
                dest.writeInt(0);
            }

            if (this.deviceId != null) {
                dest.writeInt(1);
                dest.writeInt(this.deviceId.intValue());
            } else {
                dest.writeInt(0);
            }

            dest.writeString(this.id);
            dest.writeParcelable(this.image, flags);
        }

        @Override
        public String toString() {
            return "TagFilter(tagId=" + this.tagId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", vendorId=" + this.vendorId + ", deviceId=" + this.deviceId + ", id=" + this.id + ", image=" + this.image + ")";
        }

        @Override
        public int hashCode() {
            // tagId seeds the fold. With tagId 5 and a null title the start is 5 * 31 + 0 = 155,
            // and each later field multiplies the running value by 31 before adding its own hash.
            int result = this.tagId * 31 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TagFilter) {
                    TagFilter filter = (TagFilter)other;
                    // All seven stored fields must match. tagId is compared by value, and the rest
                    // through areEqual.
                    if (this.tagId == filter.tagId && Intrinsics.areEqual(this.title, filter.title) && Intrinsics.areEqual(this.subtitle, filter.subtitle) && Intrinsics.areEqual(this.vendorId, filter.vendorId) && Intrinsics.areEqual(this.deviceId, filter.deviceId) && Intrinsics.areEqual(this.id, filter.id) && Intrinsics.areEqual(this.image, filter.image)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Filter tied to a specific user device. It adds userDeviceId, deviceName and slug, and stores
     * deviceId as a required int. It is the only subclass whose constructor requires a non-null
     * image.
     */
    public static final class DeviceFilter extends ContentFilter {
        public static final Creator CREATOR = new DeviceFilterCreator();

        public final int userDeviceId;

        public final String deviceName;

        public final String slug;

        public final String title;

        public final String subtitle;

        /**
         * Primitive, so getDeviceId boxes it on each call and never returns null. It also travels
         * in the parcel without a presence flag.
         */
        public final int deviceId;

        public final Integer vendorId;

        public final Image image;

        public final String id;

        public static final class DeviceFilterCreator
                implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads match writeToParcel: userDeviceId, deviceName, slug, title, subtitle,
                // deviceId as a bare int, vendorId as a flag plus value, image, and id last. The
                // constructor rejects a null image, so creation fails if the image slot reads back
                // as null.
                return new ContentFilter.DeviceFilter(
                        in.readInt(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readInt(),
                        in.readInt() == 0 ? null : in.readInt(),
                        (Image) in.readParcelable(
                                ContentFilter.DeviceFilter.class.getClassLoader()),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ContentFilter.DeviceFilter[size];
            }
        }

        public DeviceFilter(int userDeviceId, String deviceName, String slug,
                            String title, String subtitle, int deviceId,
                            Integer vendorId, Image image, String id) {
            // deviceName, title, image and id are required. slug, subtitle and vendorId may be
            // null.
            Intrinsics.checkNotNullParameter(deviceName, "deviceName");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(id, "id");
            this.userDeviceId = userDeviceId;
            this.deviceName = deviceName;
            this.slug = slug;
            this.title = title;
            this.subtitle = subtitle;
            this.deviceId = deviceId;
            this.vendorId = vendorId;
            this.image = image;
            this.id = id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public Integer getDeviceId() {
            // Autoboxes the int field to satisfy the Integer return type of the base accessor.
            return deviceId;
        }

        @Override
        public Integer getVendorId() {
            return vendorId;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.userDeviceId);
            parcel.writeString(this.deviceName);
            parcel.writeString(this.slug);
            parcel.writeString(this.title);
            parcel.writeString(this.subtitle);
            // deviceId needs no presence flag because the int field cannot be null. The reader
            // does a single readInt for it.
            parcel.writeInt(this.deviceId);
            Integer vendorId = this.vendorId;
            if (vendorId != null) {
                int value = vendorId != null ? vendorId.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(value);
            } else {
                parcel.writeInt(0);
            }

            // Here the image is written before the id, the reverse of the other subclasses.
            // DeviceFilterCreator reads them in this same order, so the two must stay in step.
            parcel.writeParcelable(this.image, flags);
            parcel.writeString(this.id);
        }

        @Override
        public String toString() {
            return "DeviceFilter(userDeviceId=" + this.userDeviceId + ", deviceName=" + this.deviceName + ", slug=" + this.slug + ", title=" + this.title + ", subtitle=" + this.subtitle + ", deviceId=" + this.getDeviceId() + ", vendorId=" + this.vendorId + ", image=" + this.image + ", id=" + this.id + ")";
        }

        @Override
        public int hashCode() {
            int result = this.userDeviceId * 31 + (this.deviceName != null ? this.deviceName.hashCode() : 0);
            result = result * 31 + (this.slug != null ? this.slug.hashCode() : 0);
            result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            // getDeviceId boxes deviceId, and Integer.hashCode equals the int value. No null check
            // is needed, and deviceId 42 contributes exactly 42.
            result = result * 31 + this.getDeviceId().hashCode();
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeviceFilter) {
                    DeviceFilter filter = (DeviceFilter) other;
                    // deviceId is compared by unboxed value with ==, which is sound because both
                    // sides come from the primitive field. The other fields use areEqual, so a
                    // null slug or subtitle on both sides still matches.
                    if (this.userDeviceId == filter.userDeviceId &&
                            Intrinsics.areEqual(this.deviceName, filter.deviceName) &&
                            Intrinsics.areEqual(this.slug, filter.slug) &&
                            Intrinsics.areEqual(this.title, filter.title) &&
                            Intrinsics.areEqual(this.subtitle, filter.subtitle) &&
                            this.getDeviceId().intValue() == filter.getDeviceId().intValue() &&
                            Intrinsics.areEqual(this.vendorId, filter.vendorId) &&
                            Intrinsics.areEqual(this.image, filter.image) &&
                            Intrinsics.areEqual(this.id, filter.id)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Filter holding only the common fields, with the same layout as AddFilter. Its parcel order
     * puts id after the optional ids and before the image.
     */
    public static final class NoFilter extends ContentFilter {
        public static final Creator CREATOR = new NoFilterCreator();

        public final String title;

        public final String subtitle;

        public final Integer vendorId;

        public final Integer deviceId;

        public final String id;

        public final Image image;

        public static final class NoFilterCreator
                implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // A null parcel fails here before any read.
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads follow writeToParcel exactly: title, subtitle, the vendor flag and value,
                // the device flag and value, id, then image. The autoboxed readInt fills each
                // nullable Integer only when its flag was non-zero.
                return new ContentFilter.NoFilter(
                        in.readString(),
                        in.readString(),
                        in.readInt() == 0 ? null : in.readInt(),
                        in.readInt() == 0 ? null : in.readInt(),
                        in.readString(),
                        (Image) in.readParcelable(
                                ContentFilter.NoFilter.class.getClassLoader())
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ContentFilter.NoFilter[size];
            }
        }

        /**
         * title and id are required. Every other argument may be null.
         */
        public NoFilter(String title, String subtitle, Integer vendorId, Integer deviceId,
                        String id, Image image) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(id, "id");

            this.title = title;
            this.subtitle = subtitle;
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.id = id;
            this.image = image;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public Integer getVendorId() {
            return vendorId;
        }

        @Override
        public Integer getDeviceId() {
            return deviceId;
        }

        @Override
        public final String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This write order is the format NoFilterCreator reads back, so any change here must
            // be matched there.
            parcel.writeString(this.title);
            parcel.writeString(this.subtitle);
            // The field is copied to a local and written as a 1 flag plus the value, or as a lone
            // 0 when null.
            Integer vendorId = this.vendorId;
            if (vendorId != null) {
                int vendorValue = vendorId != null ? vendorId.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(vendorValue);
            } else {
                parcel.writeInt(0);
            }

            // The same flag scheme as vendorId, so a null deviceId costs one int in the parcel and
            // a present one costs two.
            Integer deviceId = this.deviceId;
            if (deviceId != null) {
                int deviceValue = deviceId != null ? deviceId.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(deviceValue);
            } else {
                parcel.writeInt(0);
            }

            // id and image come last, after both flagged ids, matching the creator's final two
            // reads.
            parcel.writeString(this.id);
            parcel.writeParcelable(this.image, flags);
        }

        @Override
        public String toString() {
            return "NoFilter(title=" + this.title + ", subtitle=" + this.subtitle + ", vendorId=" + this.vendorId + ", deviceId=" + this.getDeviceId() + ", id=" + this.id + ", image=" + this.image + ")";
        }

        @Override
        public int hashCode() {
            // title seeds the fold, multiplied by 31 before the subtitle hash is added. A null in
            // any field contributes 0.
            int result = (this.title != null ? this.title.hashCode() : 0) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NoFilter) {
                    NoFilter filter = (NoFilter) other;
                    // Requires another NoFilter with every field equal under areEqual. An
                    // AddFilter with identical values does not match, because it fails the
                    // instanceof check.
                    if (Intrinsics.areEqual(this.title, filter.title) &&
                            Intrinsics.areEqual(this.subtitle, filter.subtitle) &&
                            Intrinsics.areEqual(this.vendorId, filter.vendorId) &&
                            Intrinsics.areEqual(this.deviceId, filter.deviceId) &&
                            Intrinsics.areEqual(this.id, filter.id) &&
                            Intrinsics.areEqual(this.image, filter.image)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has the same fields and parcel layout as NoFilter. It is a separate type, so instances of
     * the two never compare equal even when all values match.
     */
    public static final class AddFilter extends ContentFilter {
        public static final Parcelable.Creator CREATOR = new AddFilterCreator();

        public final String title;

        public final String subtitle;

        public final Integer vendorId;

        public final Integer deviceId;

        public final String id;

        public final Image image;

        public static final class AddFilterCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // A null parcel throws here, naming the parameter "in".
                Intrinsics.checkNotNullParameter(source, "in");
                // Reads in the order AddFilter.writeToParcel writes: title, subtitle, the flagged
                // vendor and device ids, id, then image.
                return new AddFilter(
                        (String) source.readString(),
                        (String) source.readString(),
                        (Integer) (source.readInt() == 0 ? null :
                            source.readInt()),
                        (Integer) (source.readInt() == 0 ? null :
                            source.readInt()),
                        (String) source.readString(),
                        (Image) source.readParcelable(AddFilter.class.getClassLoader())
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new AddFilter[size];
            }
        }

        /**
         * title and id are required. Subtitle, both ids and image may be null.
         */
        public AddFilter(String title, String subtitle, Integer vendorId, Integer deviceId,
                         String id, Image image) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(id, "id");

            this.title = title;
            this.subtitle = subtitle;
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.id = id;
            this.image = image;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public Integer getVendorId() {
            return vendorId;
        }

        @Override
        public Integer getDeviceId() {
            return deviceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "parcel");
            // This write order is the format AddFilterCreator reads back, so reordering any line
            // here corrupts every field that follows.
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            // Written as a 1 flag plus the value when present, or as a single 0 when null.
            if (this.vendorId != null) {
                dest.writeInt(1);
                dest.writeInt(this.vendorId.intValue());
            } else {
                dest.writeInt(0);
            }

            if (this.deviceId != null) {
                dest.writeInt(1);
                dest.writeInt(this.deviceId.intValue());
            } else {
                dest.writeInt(0);
            }

            dest.writeString(this.id);
            dest.writeParcelable(this.image, flags);
        }

        @Override
        public String toString() {
            return "AddFilter(title=" + this.title + ", subtitle=" + this.subtitle + ", vendorId=" + this.vendorId + ", deviceId=" + this.deviceId + ", id=" + this.id + ", image=" + this.image + ")";
        }

        @Override
        public int hashCode() {
            // Folds the same six fields that equals compares, in declaration order, with null
            // counted as 0.
            int result = (this.title != null ? this.title.hashCode() : 0) * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AddFilter) {
                    AddFilter filter = (AddFilter)other;
                    // Every field must match through areEqual, and two nulls count as equal.
                    if (Intrinsics.areEqual(this.title, filter.title) && Intrinsics.areEqual(this.subtitle, filter.subtitle) && Intrinsics.areEqual(this.vendorId, filter.vendorId) && Intrinsics.areEqual(this.deviceId, filter.deviceId) && Intrinsics.areEqual(this.id, filter.id) && Intrinsics.areEqual(this.image, filter.image)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Filter for a cooking-time range. Its optional Integer bounds are expressed in a required
     * TimeUnit, and helpers convert the bounds to seconds so they can be compared on one scale.
     */
    public static final class TimeOfCookFilter extends ContentFilter {
        public static final Creator CREATOR = new TimeOfCookFilterCreator();

        /**
         * Either bound may be null. The seconds getters pass a null bound through as null.
         */
        public final Integer fromTime;

        public final Integer toTime;

        /**
         * Required. It is the unit for both fromTime and toTime, and it crosses the parcel as its
         * enum constant name.
         */
        public final TimeUnit timeUnits;

        public final String title;

        public final String subtitle;

        public final Integer vendorId;

        public final Integer deviceId;

        public final String id;

        public final Image image;

        /**
         * Converts fromTime from timeUnits to seconds. For example, 15 with MINUTES gives 15 * 60
         * = 900, and a null fromTime returns null. The long result of toSeconds is narrowed to
         * int, so a result beyond the int range does not come back intact.
         */
        public final Integer getFromTimeInSeconds() {
            Number time = (Number) this.fromTime;
            Integer seconds;
            if (time != null) {
                int value = time.intValue();
                seconds = (int) this.timeUnits.toSeconds((long) value);
            } else {
                seconds = null;
            }

            return seconds;
        }

        /**
         * Same conversion for toTime. For example, 2 with HOURS gives 7200, and SECONDS returns
         * the value unchanged.
         */
        public final Integer getToTimeInSeconds() {
            Number time = (Number) this.toTime;
            Integer seconds;
            if (time != null) {
                int value = time.intValue();
                seconds = (int) this.timeUnits.toSeconds((long) value);
            } else {
                seconds = null;
            }

            return seconds;
        }

        public static final class TimeOfCookFilterCreator
                implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // A null parcel throws here before any read.
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads mirror writeToParcel: both bounds as flag plus value, then the TimeUnit
                // rebuilt from its name with Enum.valueOf, title, subtitle, the flagged vendor and
                // device ids, id, then image. A name that matches no constant makes Enum.valueOf
                // throw.
                return new ContentFilter.TimeOfCookFilter(
                        in.readInt() == 0 ? null : in.readInt(),
                        in.readInt() == 0 ? null : in.readInt(),
                        Enum.valueOf(TimeUnit.class, in.readString()),
                        in.readString(),
                        in.readString(),
                        in.readInt() == 0 ? null : in.readInt(),
                        in.readInt() == 0 ? null : in.readInt(),
                        in.readString(),
                        (Image) in.readParcelable(ContentFilter.TimeOfCookFilter.class.getClassLoader())
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ContentFilter.TimeOfCookFilter[size];
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TimeOfCookFilter) {
                    TimeOfCookFilter filter = (TimeOfCookFilter) other;
                    // All nine fields must match. TimeUnit constants are singletons, so areEqual
                    // on timeUnits amounts to checking that both use the same constant.
                    if (Intrinsics.areEqual(this.fromTime, filter.fromTime) &&
                            Intrinsics.areEqual(this.toTime, filter.toTime) &&
                            Intrinsics.areEqual(this.timeUnits, filter.timeUnits) &&
                            Intrinsics.areEqual(this.title, filter.title) &&
                            Intrinsics.areEqual(this.subtitle, filter.subtitle) &&
                            Intrinsics.areEqual(this.vendorId, filter.vendorId) &&
                            Intrinsics.areEqual(this.deviceId, filter.deviceId) &&
                            Intrinsics.areEqual(this.id, filter.id) &&
                            Intrinsics.areEqual(this.image, filter.image)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "TimeOfCookFilter(fromTime=" + this.fromTime + ", toTime=" + this.toTime + ", timeUnits=" + this.timeUnits + ", title=" + this.title + ", subtitle=" + this.subtitle + ", vendorId=" + this.vendorId + ", deviceId=" + this.deviceId + ", id=" + this.id + ", image=" + this.image + ")";
        }

        @Override
        public int hashCode() {
            // Folds the same nine fields that equals compares, starting from the two bounds.
            // TimeUnit's hash is the enum's identity hash, which is stable within one process but
            // can differ between runs.
            int result = (this.fromTime != null ? this.fromTime.hashCode() : 0) * 31 + (this.toTime != null ? this.toTime.hashCode() : 0);
            result = result * 31 + (this.timeUnits != null ? this.timeUnits.hashCode() : 0);
            result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 31 + (this.vendorId != null ? this.vendorId.hashCode() : 0);
            result = result * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
            result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
            result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
            return result;
        }

        public TimeOfCookFilter(Integer fromTime, Integer toTime,
                                TimeUnit timeUnits,
                                String title, String subtitle,
                                Integer vendorId,
                                Integer deviceId,
                                String id,
                                Image image) {
            super();
            // timeUnits is checked because both seconds getters and writeToParcel call methods on
            // it.
            Intrinsics.checkNotNullParameter(timeUnits, "timeUnits");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(id, "id");

            this.fromTime = fromTime;
            this.toTime = toTime;
            this.timeUnits = timeUnits;
            this.title = title;
            this.subtitle = subtitle;
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.id = id;
            this.image = image;
        }

        // Defaults constructor: optional values whose default bit is set are replaced by null, the id is built from the range when defaulted
        public TimeOfCookFilter(Integer fromTime, Integer toTime, TimeUnit timeUnits, String title, String subtitle,
                                Integer vendorId, Integer deviceId, String id, Image image, int defaults) {
            // Bit 0x80 derives the id from the range. fromTime 10, toTime 30 and MINUTES give
            // "timeOfCook:10-30_MINUTES", and string concatenation turns a null bound into the
            // text null, as in "timeOfCook:null-30_MINUTES". Bits 0x10, 0x20, 0x40 and 0x100 null
            // out subtitle, vendorId, deviceId and image. Lower bits are not tested, so both
            // bounds, timeUnits and title pass through unchanged.
            this(fromTime, toTime, timeUnits, title, (defaults & 0x10) != 0 ? null : subtitle,
                    (defaults & 0x20) != 0 ? null : vendorId, (defaults & 0x40) != 0 ? null : deviceId,
                    (defaults & 0x80) != 0 ? "timeOfCook:" + fromTime + "-" + toTime + "_" + timeUnits : id,
                    (defaults & 0x100) != 0 ? null : image);
            int subtitleDefault = defaults & 0x10;
            int vendorIdDefault = defaults & 0x20;
            int deviceIdDefault = defaults & 0x40;
            int imageDefault = defaults & 0x100;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // One local Integer is reused for each nullable field in turn. Each block writes 1 and
            // the value, or 0 alone, in the order the creator reads them.
            Integer integer = this.fromTime;
            int value;
            if (integer != null) {
                value = integer != null ? integer.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(value);
            } else {
                parcel.writeInt(0);
            }

            integer = this.toTime;
            if (integer != null) {
                value = integer != null ? integer.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(value);
            } else {
                parcel.writeInt(0);
            }

            // The constant's name is written so the creator can restore it with Enum.valueOf. The
            // constructor's check ensures timeUnits is non-null when name() is called here.
            parcel.writeString(this.timeUnits.name());
            parcel.writeString(this.title);
            parcel.writeString(this.subtitle);
            integer = this.vendorId;
            if (integer != null) {
                value = integer != null ? integer.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(value);
            } else {
                parcel.writeInt(0);
            }

            integer = this.deviceId;
            if (integer != null) {
                value = integer != null ? integer.intValue() : 0;
                parcel.writeInt(1);
                parcel.writeInt(value);
            } else {
                parcel.writeInt(0);
            }

            // id and image close the record, matching the creator's last two reads.
            parcel.writeString(this.id);
            parcel.writeParcelable(this.image, flags);
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public String getSubtitle() {
            return this.subtitle;
        }

        @Override
        public Integer getVendorId() {
            return this.vendorId;
        }

        @Override
        public Integer getDeviceId() {
            return this.deviceId;
        }

        @Override
        public String getId() {
            return this.id;
        }
    }
}
