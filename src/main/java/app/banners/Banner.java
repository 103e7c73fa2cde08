/*
 * Models a banner as an abstract base holding an id and a priority, with two final value
 * subclasses: one carrying an image and one that adds a video. Each subclass keeps its own copies
 * of id and priority and overrides the getters to return them. Each subclass also implements
 * equals, hashCode and toString over all of its fields, so two banners with the same contents
 * compare equal.
 */
package app.banners;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.Action;

import com.quarera.features.images.Image;
import com.quarera.features.videos.YoutubeVideo;

public abstract class Banner {
	public final int id;
	public final int priority;

	public Banner(int id, int priority, Action action, DefaultConstructorMarker marker) {
		this.id = id;
		this.priority = priority;
	}

	/**
	 * Overridden by both subclasses to return their own copy of the id.
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * Subclasses override this with their own field, which holds the same value because both
	 * constructors pass it up unchanged.
	 */
	public int getPriority() {
		return this.priority;
	}

	/**
	 * Action and image may be null; equals and hashCode handle null for both.
	 */
	public static final class ImageBanner extends Banner {
		public final int id;
		public final int priority;
		public final Action action;
		public final Image image;


		@Override
		public int getId() {
			return this.id;
		}

		@Override
		public int getPriority() {
			return this.priority;
		}

		public ImageBanner(int id, int priority, Action action, Image image) {
			super(id, priority, action, null);
			this.id = id;
			this.priority = priority;
			this.action = action;
			this.image = image;
		}

		/**
		 * Compares id and priority by value, then action and image with Intrinsics.areEqual, which
		 * treats two nulls as equal; a YoutubeVideoBanner with the same fields is never equal
		 * because of the instanceof check.
		 */
		@Override
		public boolean equals(Object other) {
			if ((this == other)) {
				return true;
			}
			if (!(other instanceof ImageBanner)) {
				return false;
			}
			ImageBanner that = (ImageBanner) other;
			if (!(this.id == that.id)) {
				return false;
			}
			if (!(this.priority == that.priority)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.action, that.action)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.image, that.image)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Uses the 31-multiplier scheme with null fields counted as 0, which keeps it
			// consistent with equals. For id 1, priority 2 and a null action and image, it gives
			// (1*31+2)*31*31 = 31713.
			int result = this.id;
			result = 31 * result + this.priority;
			result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
			result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "ImageBanner(id=" + this.id + ", priority=" + this.priority
				+ ", action=" + this.action + ", image=" + this.image + ')';
		}
	}

	/**
	 * Unlike the image banner, this one requires a non-null video.
	 */
	public static final class YoutubeVideoBanner extends Banner {
		public final int id;
		public final int priority;
		public final Action action;
		public final Image image;
		public final YoutubeVideo video;


		@Override
		public int getId() {
			return this.id;
		}

		@Override
		public int getPriority() {
			return this.priority;
		}

		public YoutubeVideoBanner(
			int id,
			int priority,
			Action action,
			Image image,
			YoutubeVideo video
		) {
			super(id, priority, action, null);
			// Checked after the super call, which Java requires to come first; a null video throws
			// IllegalArgumentException before any subclass field is set.
			if (video == null) {
				throw new IllegalArgumentException("video == null");
			}
			this.id = id;
			this.priority = priority;
			this.action = action;
			this.image = image;
			this.video = video;
		}

		/**
		 * Same field-by-field comparison as ImageBanner, extended with the video.
		 */
		@Override
		public boolean equals(Object other) {
			if ((this == other)) {
				return true;
			}
			if (!(other instanceof YoutubeVideoBanner)) {
				return false;
			}
			final YoutubeVideoBanner that = (YoutubeVideoBanner) other;
			if (!(this.id == that.id)) {
				return false;
			}
			if (!(this.priority == that.priority)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.action, that.action)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.image, that.image)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.video, that.video)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = this.id;
			result = 31 * result + this.priority;
			result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
			result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
			result = 31 * result + (video != null ? video.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "YoutubeVideoBanner(id=" + this.id + ", priority=" + this.priority
					+ ", action=" + this.action + ", image=" + this.image
					+ ", video=" + this.video + ')';
		}
	}
}
