/*
 * Stub (test and run host only): the in-memory tables behind the GraphQL content server replacement,
 * with the row filtering, ordering and paging that the app's queries ask for (Hasura-style
 * boolean expressions: a comparison whose value is null holds, a relation holds when a related row
 * matches). The rows come from stubs/content-data.json; mutations change them for the run.
 */
package stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

final class Tables {
    /** A relation from a table's rows to the rows of another table whose {@code to} equals {@code from}. */
    record Relation(String table, String from, String to, boolean object) {}

    final Map<String, List<Map<String, Object>>> rows = new LinkedHashMap<>();
    final Map<String, Map<String, Relation>> relations = new LinkedHashMap<>();
    private int nextId = 100_000;

    List<Map<String, Object>> table(String name) {
        return rows.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Relation relation(String table, String field) {
        Map<String, Relation> byField = relations.get(table);
        return byField == null ? null : byField.get(field);
    }

    synchronized int newId() {
        return nextId++;
    }

    List<Map<String, Object>> related(Relation relation, Map<String, Object> row) {
        Object key = row.get(relation.from());
        List<Map<String, Object>> out = new ArrayList<>();
        if (key == null) return out;
        for (Map<String, Object> other : table(relation.table())) {
            if (same(key, other.get(relation.to()))) out.add(other);
        }
        return out;
    }

    /** Where, order_by, distinct_on, offset and limit over the given rows of a table. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> select(String table, List<Map<String, Object>> candidates, Map<String, Object> args) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> where = (Map<String, Object>) args.get("where");
        for (Map<String, Object> row : candidates) {
            if (matches(table, row, where)) out.add(row);
        }
        Object orderBy = args.get("order_by");
        if (orderBy instanceof Map) orderBy = List.of(orderBy);
        if (orderBy instanceof List<?> list) {
            Comparator<Map<String, Object>> order = null;
            for (Object item : list) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) item).entrySet()) {
                    if (e.getValue() == null) continue;
                    Comparator<Map<String, Object>> next = columnOrder(e.getKey(), String.valueOf(e.getValue()));
                    order = order == null ? next : order.thenComparing(next);
                }
            }
            if (order != null) out.sort(order);
        }
        Object distinct = args.get("distinct_on");
        if (distinct instanceof List<?> columns && !columns.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            out.removeIf(row -> {
                List<Object> key = new ArrayList<>();
                for (Object column : columns) key.add(normal(row.get(String.valueOf(column))));
                return !seen.add(key);
            });
        }
        int offset = args.get("offset") instanceof Number n ? n.intValue() : 0;
        int from = Math.min(offset, out.size());
        int to = args.get("limit") instanceof Number n ? Math.min(out.size(), from + n.intValue()) : out.size();
        return new ArrayList<>(out.subList(from, to));
    }

    private static Comparator<Map<String, Object>> columnOrder(String column, String direction) {
        boolean desc = direction.startsWith("desc");
        boolean nullsFirst = direction.endsWith("nulls_first") || (desc && !direction.endsWith("nulls_last"));
        return (a, b) -> {
            Object x = a.get(column), y = b.get(column);
            if (x == null || y == null) {
                if (x == y) return 0;
                return (x == null) == nullsFirst ? -1 : 1;
            }
            int c = compare(x, y);
            return desc ? -c : c;
        };
    }

    @SuppressWarnings("unchecked")
    boolean matches(String table, Map<String, Object> row, Map<String, Object> where) {
        if (where == null) return true;
        for (Map.Entry<String, Object> e : where.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            if (value == null) continue;
            switch (key) {
                case "_and" -> {
                    for (Object part : (List<Object>) value) if (!matches(table, row, (Map<String, Object>) part)) return false;
                }
                case "_or" -> {
                    boolean any = false;
                    for (Object part : (List<Object>) value) any |= matches(table, row, (Map<String, Object>) part);
                    if (!any) return false;
                }
                case "_not" -> {
                    if (matches(table, row, (Map<String, Object>) value)) return false;
                }
                default -> {
                    Relation relation = relation(table, key);
                    if (relation != null) {
                        boolean any = false;
                        for (Map<String, Object> other : related(relation, row)) {
                            any |= matches(relation.table(), other, (Map<String, Object>) value);
                        }
                        if (!any) return false;
                    } else if (!compares(row.get(key), (Map<String, Object>) value)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static boolean compares(Object value, Map<String, Object> expression) {
        for (Map.Entry<String, Object> e : expression.entrySet()) {
            Object arg = e.getValue();
            if (arg == null) continue;
            boolean ok = switch (e.getKey()) {
                case "_eq" -> same(value, arg);
                case "_neq" -> !same(value, arg);
                case "_gt" -> value != null && compare(value, arg) > 0;
                case "_gte" -> value != null && compare(value, arg) >= 0;
                case "_lt" -> value != null && compare(value, arg) < 0;
                case "_lte" -> value != null && compare(value, arg) <= 0;
                case "_in" -> ((List<?>) arg).stream().anyMatch(a -> same(value, a));
                case "_nin" -> ((List<?>) arg).stream().noneMatch(a -> same(value, a));
                case "_is_null" -> (value == null) == (Boolean) arg;
                case "_like" -> value != null && like(String.valueOf(arg), false).matcher(String.valueOf(value)).matches();
                case "_ilike" -> value != null && like(String.valueOf(arg), true).matcher(String.valueOf(value)).matches();
                case "_nlike" -> value != null && !like(String.valueOf(arg), false).matcher(String.valueOf(value)).matches();
                case "_nilike" -> value != null && !like(String.valueOf(arg), true).matcher(String.valueOf(value)).matches();
                default -> throw new IllegalArgumentException("unsupported operator " + e.getKey());
            };
            if (!ok) return false;
        }
        return true;
    }

    /** SQL LIKE: % any run, _ one character. */
    private static Pattern like(String pattern, boolean ignoreCase) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '%') regex.append(".*");
            else if (c == '_') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(regex.toString(), ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL);
    }

    static Object normal(Object value) {
        if (value instanceof Number n) return n.doubleValue();
        return value;
    }

    static boolean same(Object a, Object b) {
        return Objects.equals(normal(a), normal(b)) || (a != null && b != null && !(a instanceof Number) && String.valueOf(a).equals(String.valueOf(b)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number x && b instanceof Number y) return Double.compare(x.doubleValue(), y.doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).toLowerCase(Locale.ROOT).compareTo(String.valueOf(b).toLowerCase(Locale.ROOT));
    }
}
