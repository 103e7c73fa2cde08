package app.logging;

import com.apollographql.apollo.api.ResponseField;

import java.util.Map;

import p.a.a.a.m;
import p.a.a.h.b.d;
import p.a.a.h.b.e_2;

/**
 * Builds cache keys as "typename.id"; records without both get no key.
 */
public final class TypeIdCacheKeyResolver extends e_2 {
    public final d buildKey(String typeName, String idValue) {
        // Both parts must be non-empty; "User" and "42" give "User.42".
        if (typeName != null && typeName.length() > 0 && idValue != null && idValue.length() > 0) {
            d cacheKey = d.c;
            StringBuilder sb = new StringBuilder();
            sb.append(typeName);
            sb.append('.');
            sb.append(idValue);
            String key = sb.toString();
            return new d(key);
        }
        // Returned whenever the type name or id is missing or empty.
        d cacheKey2 = d.b;
        return cacheKey2;
    }

    @Override
    public d a(ResponseField field, m.b variables) {
        String typeNameAsString = null;
        Object typenameObj = field.a("__typename", variables);
        String typeName = typenameObj != null ? typenameObj.toString() : null;
        Object idObj = field.a("id", variables);
        if (idObj != null) {
            typeNameAsString = idObj.toString();
        }
        return buildKey(typeName, typeNameAsString);
    }

    @Override
    public d b(ResponseField field, Map<String, ? extends Object> recordSet) {
        String typeNameAsString = null;
        Object typenameObj = recordSet.get("__typename");
        String typeName = typenameObj != null ? typenameObj.toString() : null;
        Object idObj = recordSet.get("id");
        if (idObj != null) {
            typeNameAsString = idObj.toString();
        }
        return buildKey(typeName, typeNameAsString);
    }
}
