/*
 * Turns a record's __typename and id into an Apollo normalized-cache key. Both lookups, from field
 * arguments or from a response record set, convert the two values to strings and pass them to
 * buildKey, which joins them with a dot.
 */
package app.logging;

import com.apollographql.apollo.api.ResponseField;

import java.util.Map;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;

/**
 * Builds cache keys as "typename.id"; records without both get no key.
 */
public final class TypeIdCacheKeyResolver extends CacheKeyResolver {
    public final CacheKey buildKey(String typeName, String idValue) {
        // Both parts must be non-null and non-empty. For example, typeName "User" and id "42" give
        // the key "User.42", while a null or empty id gives NO_KEY.
        if (typeName != null && typeName.length() > 0 && idValue != null && idValue.length() > 0) {
            CacheKey.Companion cacheKey = CacheKey.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append(typeName);
            sb.append('.');
            sb.append(idValue);
            String key = sb.toString();
            return new CacheKey(key);
        }
        CacheKey cacheKey2 = CacheKey.NO_KEY;
        return cacheKey2;
    }

    @Override
    public CacheKey fromFieldArguments(ResponseField field, Operation.Variables variables) {
        // typeNameAsString receives the id, not the type name, and is passed as buildKey's
        // idValue.
        String typeNameAsString = null;
        // Values are resolved from the field's arguments against the operation variables.
        Object typenameObj = field.resolveArgument("__typename", variables);
        String typeName = typenameObj != null ? typenameObj.toString() : null;
        Object idObj = field.resolveArgument("id", variables);
        if (idObj != null) {
            typeNameAsString = idObj.toString();
        }
        return buildKey(typeName, typeNameAsString);
    }

    @Override
    public CacheKey fromFieldRecordSet(ResponseField field, Map<String, Object> recordSet) {
        String typeNameAsString = null;
        // Here both values come straight from the response map, and any non-null id, such as a
        // number, is converted with toString.
        Object typenameObj = recordSet.get("__typename");
        String typeName = typenameObj != null ? typenameObj.toString() : null;
        Object idObj = recordSet.get("id");
        if (idObj != null) {
            typeNameAsString = idObj.toString();
        }
        return buildKey(typeName, typeNameAsString);
    }
}
