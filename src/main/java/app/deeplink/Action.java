/*
 * Value object pairing a Uri with an ActionType, both public, final and possibly null. equals and
 * hashCode read exactly these two fields, so instances can serve as hash keys, and toString prints
 * them as Action(uri=..., actionType=...).
 */
package app.deeplink;

import android.net.Uri;

import com.quarera.model.ActionType;

import java.util.Objects;

public final class Action {

    public final ActionType actionType;

    public final Uri uri;

    public Action(Uri uri, ActionType actionType) {
        this.uri = uri;
        this.actionType = actionType;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be an Action
        // whose uri and actionType both match under Objects.equals, which treats two nulls as
        // equal.
        if (this != obj) {
            if (obj instanceof Action) {
                Action action = (Action) obj;
                if (Objects.equals(this.uri, action.uri)) {
                    if (Objects.equals(this.actionType, action.actionType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as uriHash * 31 + actionTypeHash, with null counting as 0. For
        // example, hashes 2 and 5 give 2 * 31 + 5 = 67, and two null fields give 0.
        int i = 0;
        Uri currentUri = this.uri;
        int hashCode = (currentUri != null ? currentUri.hashCode() : 0) * 31;
        ActionType currentActionType = this.actionType;
        if (currentActionType != null) {
            i = currentActionType.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Action(uri=");
        sb.append(this.uri);
        sb.append(", actionType=");
        sb.append(this.actionType);
        sb.append(")");
        return sb.toString();
    }
}
