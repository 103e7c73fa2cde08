/*
 * Stub (test and run host only): the GraphQL content API's custom actions, answered from the stub's
 * tables: banners for a container, a user's notes for a recipe, and a recipe opened (history).
 */
package stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentActions {
    private ContentActions() {
    }

    static Map<String, ContentGraph.Action> all() {
        Map<String, ContentGraph.Action> actions = new LinkedHashMap<>();
        actions.put("getBannersAction", (graph, args, userId) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : graph.rows("banner_action")) {
                if (Tables.same(row.get("locale"), args.get("locale")) && Tables.same(row.get("platform"), args.get("platform"))
                        && Tables.same(row.get("container_id"), args.get("containerId")) && Tables.same(row.get("type"), args.get("type"))
                        && (row.get("country") == null || Tables.same(row.get("country"), args.get("country")))) {
                    out.add(row);
                }
            }
            out.sort(Comparator.comparing(row -> ((Number) row.get("priority")).intValue()));
            return out;
        });
        actions.put("private_UserNotes", (graph, args, userId) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            if (userId == null || !Tables.same(userId, args.get("userId"))) return out;
            for (Map<String, Object> row : graph.rows("private_UserNote")) {
                if (Tables.same(row.get("User_id"), userId) && Tables.same(row.get("Recipe_id"), args.get("recipeId"))) out.add(row);
            }
            return out;
        });
        actions.put("addUserHistoryRecipe", (graph, args, userId) -> {
            if (userId == null) return Map.of("status_code", 401);
            Map<String, Object> row = null;
            for (Map<String, Object> existing : graph.rows("private_UserHistoryRecipes")) {
                if (Tables.same(existing.get("User_id"), userId) && Tables.same(existing.get("Recipe_id"), args.get("recipeId"))
                        && Tables.same(existing.get("Device_id"), args.get("deviceId"))) {
                    row = existing;
                }
            }
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", graph.tables.newId());
                row.put("User_id", userId);
                row.put("Recipe_id", args.get("recipeId"));
                row.put("Device_id", args.get("deviceId"));
                graph.rows("private_UserHistoryRecipes").add(row);
            }
            row.put("viewed_at", ContentGraph.now());
            return Map.of("status_code", 200);
        });
        return actions;
    }
}
