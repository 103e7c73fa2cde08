/*
 * Pairs a video id with a playback position in seconds, giving value equality and a Parcel form of
 * one string followed by one long. The reader restores the fields in the same order, and a null id
 * round-trips as null.
 */
package com.quarera.features.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeVideo implements Parcelable {
    /**
     * Not null-checked; every method below tolerates null.
     */
    public final String id;
    public final long positionSec;

    public YoutubeVideo(String id, long positionSec) {
        this.id = id;
        this.positionSec = positionSec;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YoutubeVideo)) {
            return false;
        }
        YoutubeVideo youtubeVideo = (YoutubeVideo) obj;
        return Intrinsics.areEqual(this.id, youtubeVideo.id) && this.positionSec == youtubeVideo.positionSec;
    }

    public int hashCode() {
        String str = this.id;
        // Long's hash XORs the high and low 32 bits of the value, so large positions still spread
        // across the int range.
        return ((str != null ? str.hashCode() : 0) * 31) + Long.valueOf(this.positionSec).hashCode();
    }

    public String toString() {
        return "YoutubeVideo(id=" + this.id + ", positionSec=" + this.positionSec + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeLong(this.positionSec);
    }

    public static final Parcelable.Creator<YoutubeVideo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<YoutubeVideo> {

        @Override
        public YoutubeVideo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // readString comes before readLong, matching the write order; swapping them misreads
            // the bytes.
            return new YoutubeVideo(in.readString(), in.readLong());
        }

        @Override
        public YoutubeVideo[] newArray(int size) {
            return new YoutubeVideo[size];
        }
    }
}
