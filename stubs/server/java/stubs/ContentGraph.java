/*
 * Stub (test and run host only): the GraphQL content and user API that the app's Apollo clients call,
 * replaced by real GraphQL execution (graphql-java) over stubs/content.graphqls, a schema written from
 * the app's own operation documents, and the rows of stubs/content-data.json (Tables). The schema
 * marks tables (@table), relations (@rel), aggregates (@agg), root selections (@root) and mutations
 * (@insert, @update, @updateByPk, @delete); the standard arguments and input types (where, order_by,
 * limit, offset, distinct_on, *_bool_exp, *_insert_input, ...) are derived from those marks the way
 * the server the app was written for derives them. Rows of tables with an owner column belong to the
 * signed-in user (Authorization: Bearer token, see Accounts); mutations keep their changes for the run.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorException;
import graphql.execution.AsyncExecutionStrategy;
import graphql.execution.CoercedVariables;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Directive;
import graphql.language.EnumTypeDefinition;
import graphql.language.EnumValueDefinition;
import graphql.language.FieldDefinition;
import graphql.language.FloatValue;
import graphql.language.InputObjectTypeDefinition;
import graphql.language.InputValueDefinition;
import graphql.language.IntValue;
import graphql.language.ListType;
import graphql.language.NonNullType;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectTypeDefinition;
import graphql.language.ObjectValue;
import graphql.language.ScalarTypeDefinition;
import graphql.language.StringValue;
import graphql.language.EnumValue;
import graphql.language.Type;
import graphql.language.TypeName;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.WiringFactory;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class ContentGraph {
    /** Custom actions: root fields the schema marks @action(name), answered by code. */
    public interface Action {
        Object run(ContentGraph graph, Map<String, Object> args, Integer userId);
    }

    private static final List<String> COMPARISON = List.of("_eq", "_neq", "_gt", "_gte", "_lt", "_lte");
    private static final List<String> TEXT = List.of("_like", "_ilike", "_nlike", "_nilike");

    final Tables tables = new Tables();
    private final Map<String, String> owners = new LinkedHashMap<>();
    private final Map<String, List<String>> uniqueKeys = new LinkedHashMap<>();
    private final Map<String, Action> actions = new LinkedHashMap<>();
    private final GraphQL graphQL;
    private final List<Runnable> changeListeners = new ArrayList<>();

    public ContentGraph(Map<String, Action> actions) {
        this.actions.putAll(actions);
        loadData();
        TypeDefinitionRegistry registry = new SchemaParser().parse(resource("stubs/content.graphqls"));
        derive(registry);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Wiring());
        for (ScalarTypeDefinition scalar : registry.scalars().values()) {
            if (!ScalarInfo.isGraphqlSpecifiedScalar(scalar.getName())) {
                wiring.scalar(GraphQLScalarType.newScalar().name(scalar.getName()).coercing(new AnyValue()).build());
            }
        }
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(registry, wiring.build());
        // graphql-java's default strategy for subscriptions yields a stream of results. With this
        // strategy a subscription runs once and answers like a query, so any later result must
        // come from the onChange listeners. The server itself sends a subscription's new result
        // whenever its data changes.
        graphQL = GraphQL.newGraphQL(schema).subscriptionExecutionStrategy(new AsyncExecutionStrategy()).build();
    }

    /** Runs one operation for the given user (null when the request carries no valid token). */
    /** Runs one request as the app sends it ("query", "operationName", "variables"), for the given user. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> execute(Map<String, Object> request, Integer userId) {
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput().query((String) request.get("query"))
                .operationName((String) request.get("operationName")).variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("userId", userId == null ? -1 : userId)).build();
        ExecutionResult result;
        synchronized (this) {
            result = graphQL.execute(input);
        }
        // graphql-java runs the root fields of a mutation one after another, and each writes to
        // the tables at once, so when a later field fails, the changes of the earlier ones stay.
        // The server runs all the mutations of a request in one transaction and undoes them all if
        // one fails.
        if (input.getQuery().trim().startsWith("mutation") && result.getErrors().isEmpty()) {
            List<Runnable> listeners;
            synchronized (changeListeners) {
                listeners = new ArrayList<>(changeListeners);
            }
            listeners.forEach(Runnable::run);
        }
        return result.toSpecification();
    }

    /** Called after each mutation: the subscriptions re-run and send what changed. */
    public void onChange(Runnable listener) {
        synchronized (changeListeners) {
            changeListeners.add(listener);
        }
    }

    public void removeListener(Runnable listener) {
        synchronized (changeListeners) {
            changeListeners.remove(listener);
        }
    }

    public List<Map<String, Object>> rows(String table) {
        return tables.table(table);
    }

    /** timestamptz as the server writes it: microseconds and an offset, 2021-05-01T10:00:00.123456+00:00. */
    static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx").format(OffsetDateTime.now(ZoneOffset.UTC));
    }

    private static String resource(String name) {
        try (var in = ContentGraph.class.getClassLoader().getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("missing " + name, e);
        }
    }

    private void loadData() {
        try (var in = ContentGraph.class.getClassLoader().getResourceAsStream("stubs/content-data.json")) {
            Map<String, List<Map<String, Object>>> data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
            data.forEach((table, rows) -> tables.table(table).addAll(rows));
        } catch (Exception e) {
            throw new IllegalStateException("stubs/content-data.json", e);
        }
    }

    // ---- schema derivation -------------------------------------------------------------------

    private static String arg(Directive directive, String name) {
        var argument = directive.getArgument(name);
        if (argument == null) return null;
        Value<?> value = argument.getValue();
        if (value instanceof StringValue s) return s.getValue();
        if (value instanceof BooleanValue b) return String.valueOf(b.isValue());
        return null;
    }

    private static String baseType(Type<?> type) {
        while (!(type instanceof TypeName)) {
            type = type instanceof NonNullType n ? n.getType() : ((ListType) type).getType();
        }
        return ((TypeName) type).getName();
    }

    private static boolean isList(Type<?> type) {
        if (type instanceof NonNullType n) type = n.getType();
        return type instanceof ListType;
    }

    private static Type<?> listOf(String name) {
        return new ListType(new NonNullType(new TypeName(name)));
    }

    private static InputValueDefinition input(String name, Type<?> type) {
        return InputValueDefinition.newInputValueDefinition().name(name).type(type).build();
    }

    private void derive(TypeDefinitionRegistry registry) {
        Map<String, ObjectTypeDefinition> tableTypes = new LinkedHashMap<>();
        for (ObjectTypeDefinition type : registry.getTypes(ObjectTypeDefinition.class)) {
            if (!type.getDirectives("table").isEmpty()) tableTypes.put(type.getName(), type);
        }
        List<String> comparisonTypes = new ArrayList<>();
        for (ObjectTypeDefinition type : tableTypes.values()) {
            Directive table = type.getDirectives("table").get(0);
            String tableName = arg(table, "name");
            if (arg(table, "owner") != null) owners.put(tableName, arg(table, "owner"));
            if (arg(table, "constraint") != null) {
                uniqueKeys.put(tableName, List.of(arg(table, "unique").split(",")));
                registry.add(EnumTypeDefinition.newEnumTypeDefinition().name(type.getName() + "_constraint")
                        .enumValueDefinitions(List.of(new EnumValueDefinition(arg(table, "constraint")))).build());
                // This input has only constraint and update_columns, and update_columns is typed
                // with the table's _select_column enum. The server's on_conflict also takes a
                // where filter, and it types update_columns with a separate _update_column enum.
                registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(type.getName() + "_on_conflict").inputValueDefinitions(List.of(
                        input("constraint", new NonNullType(new TypeName(type.getName() + "_constraint"))),
                        input("update_columns", new NonNullType(listOf(type.getName() + "_select_column"))))).build());
            }
            List<InputValueDefinition> boolExp = new ArrayList<>(List.of(
                    input("_and", listOf(type.getName() + "_bool_exp")),
                    input("_or", listOf(type.getName() + "_bool_exp")),
                    input("_not", new TypeName(type.getName() + "_bool_exp"))));
            List<InputValueDefinition> orderBy = new ArrayList<>();
            List<InputValueDefinition> columns = new ArrayList<>();
            List<EnumValueDefinition> selectColumns = new ArrayList<>();
            InputValueDefinition idOrder = null;
            for (FieldDefinition field : type.getFieldDefinitions()) {
                String target = baseType(field.getType());
                if (!field.getDirectives("rel").isEmpty()) {
                    Directive rel = field.getDirectives("rel").get(0);
                    tables.relations.computeIfAbsent(tableName, k -> new LinkedHashMap<>()).put(field.getName(),
                            new Tables.Relation(arg(rel, "table"), arg(rel, "from"), arg(rel, "to"), !isList(field.getType())));
                    boolExp.add(input(field.getName(), new TypeName(target + "_bool_exp")));
                } else if (field.getDirectives("agg").isEmpty()) {
                    if (!comparisonTypes.contains(target)) comparisonTypes.add(target);
                    boolExp.add(input(field.getName(), new TypeName(target + "_comparison_exp")));
                    InputValueDefinition order = input(field.getName(), new TypeName("order_by"));
                    if (field.getName().equals("id")) idOrder = order; else orderBy.add(order);
                    columns.add(input(field.getName(), new TypeName(target)));
                    selectColumns.add(new EnumValueDefinition(field.getName()));
                }
            }
            if (idOrder != null) orderBy.add(idOrder);
            String name = type.getName();
            registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(name + "_bool_exp").inputValueDefinitions(boolExp).build());
            registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(name + "_order_by").inputValueDefinitions(orderBy).build());
            registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(name + "_insert_input").inputValueDefinitions(columns).build());
            registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(name + "_set_input").inputValueDefinitions(columns).build());
            // This is always a single id: Int!, whereas the server builds this input from the
            // columns of the table's primary key.
            registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(name + "_pk_columns_input")
                    .inputValueDefinitions(List.of(input("id", new NonNullType(new TypeName("Int"))))).build());
            registry.add(EnumTypeDefinition.newEnumTypeDefinition().name(name + "_select_column").enumValueDefinitions(selectColumns).build());
        }
        for (String scalar : comparisonTypes) {
            List<InputValueDefinition> ops = new ArrayList<>();
            for (String op : COMPARISON) ops.add(input(op, new TypeName(scalar)));
            ops.add(input("_in", listOf(scalar)));
            ops.add(input("_nin", listOf(scalar)));
            ops.add(input("_is_null", new TypeName("Boolean")));
            // Text columns get only the four like operators; the server's String comparisons also
            // include _similar and _nsimilar.
            if (scalar.equals("String")) for (String op : TEXT) ops.add(input(op, new TypeName("String")));
            registry.add(InputObjectTypeDefinition.newInputObjectDefinition().name(scalar + "_comparison_exp").inputValueDefinitions(ops).build());
        }
        List<EnumValueDefinition> directions = new ArrayList<>();
        for (String d : List.of("asc", "asc_nulls_first", "asc_nulls_last", "desc", "desc_nulls_first", "desc_nulls_last")) {
            directions.add(new EnumValueDefinition(d));
        }
        registry.add(EnumTypeDefinition.newEnumTypeDefinition().name("order_by").enumValueDefinitions(directions).build());
        // the standard arguments of selections, aggregates and mutations
        for (ObjectTypeDefinition type : registry.getTypes(ObjectTypeDefinition.class)) {
            List<FieldDefinition> fields = new ArrayList<>();
            boolean changed = false;
            for (FieldDefinition field : type.getFieldDefinitions()) {
                List<InputValueDefinition> args = new ArrayList<>(field.getInputValueDefinitions());
                String target = baseType(field.getType());
                String of = null;
                if ((!field.getDirectives("rel").isEmpty() && isList(field.getType())) || !field.getDirectives("root").isEmpty()) {
                    of = target;
                    args.addAll(List.of(input("where", new TypeName(of + "_bool_exp")), input("order_by", listOf(of + "_order_by")),
                            input("limit", new TypeName("Int")), input("offset", new TypeName("Int")),
                            input("distinct_on", listOf(of + "_select_column"))));
                } else if (!field.getDirectives("agg").isEmpty()) {
                    ObjectTypeDefinition owner = tableTypes.get(type.getName());
                    FieldDefinition rel = owner.getFieldDefinitions().stream()
                            .filter(f -> f.getName().equals(arg(field.getDirectives("agg").get(0), "rel"))).findFirst().orElseThrow();
                    of = baseType(rel.getType());
                    // Aggregate fields take only where and distinct_on; the server's also take
                    // order_by, limit and offset.
                    args.addAll(List.of(input("where", new TypeName(of + "_bool_exp")), input("distinct_on", listOf(of + "_select_column"))));
                } else if (!field.getDirectives("insert").isEmpty()) {
                    args.add(input("object", new NonNullType(new TypeName(target + "_insert_input"))));
                    if (registry.getType(target + "_on_conflict").isPresent()) {
                        args.add(input("on_conflict", new TypeName(target + "_on_conflict")));
                    }
                } else if (!field.getDirectives("updateByPk").isEmpty()) {
                    // Updates here, by key and by filter alike, take only _set. The server's
                    // update mutations also take _inc for numeric columns and further operators
                    // for JSON columns.
                    args.addAll(List.of(input("pk_columns", new NonNullType(new TypeName(target + "_pk_columns_input"))),
                            input("_set", new TypeName(target + "_set_input"))));
                } else if (!field.getDirectives("update").isEmpty()) {
                    String table = arg(field.getDirectives("update").get(0), "table");
                    args.addAll(List.of(input("where", new NonNullType(new TypeName(table + "_bool_exp"))), input("_set", new TypeName(table + "_set_input"))));
                } else if (!field.getDirectives("delete").isEmpty()) {
                    String table = arg(field.getDirectives("delete").get(0), "table");
                    args.add(input("where", new NonNullType(new TypeName(table + "_bool_exp"))));
                }
                if (args.size() != field.getInputValueDefinitions().size()) changed = true;
                fields.add(field.transform(b -> b.inputValueDefinitions(args)));
            }
            if (changed) {
                registry.remove(type);
                registry.add(type.transform(b -> b.fieldDefinitions(fields)));
            }
        }
    }

    // ---- execution ---------------------------------------------------------------------------

    private static Integer user(graphql.schema.DataFetchingEnvironment env) {
        GraphQLContext context = env.getGraphQlContext();
        int id = context.get("userId");
        return id < 0 ? null : id;
    }

    /** The rows of an owned table that the user may see; none without a user. */
    private List<Map<String, Object>> visible(String table, Integer userId) {
        String owner = owners.get(table);
        if (owner == null) return tables.table(table);
        if (userId == null) {
            throw GraphqlErrorException.newErrorException().message("authorization required for " + table)
                    .extensions(Map.of("code", "access-denied")).build();
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : tables.table(table)) if (Tables.same(row.get(owner), userId)) out.add(row);
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> insert(String table, Map<String, Object> object, Map<String, Object> onConflict, Integer userId) {
        Map<String, Object> row = new LinkedHashMap<>(object);
        row.putIfAbsent("id", tables.newId());
        String owner = owners.get(table);
        if (owner != null) {
            if (userId == null) visible(table, null);
            row.put(owner, userId);
        }
        for (String stamp : List.of("created_at", "modified_at")) row.putIfAbsent(stamp, now());
        row.putIfAbsent("state", "available");
        if (onConflict != null) {
            for (Map<String, Object> existing : tables.table(table)) {
                if (uniqueKeys.get(table).stream().allMatch(column -> Tables.same(existing.get(column), row.get(column)))) {
                    for (Object column : (List<Object>) onConflict.get("update_columns")) existing.put((String) column, row.get(column));
                    existing.put("modified_at", now());
                    return existing;
                }
            }
        }
        tables.table(table).add(row);
        return row;
    }

    private static void set(Map<String, Object> row, Map<String, Object> values) {
        if (values != null) row.putAll(values);
        row.put("modified_at", now());
    }

    private static Map<String, Object> response(List<Map<String, Object>> rows) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("affected_rows", rows.size());
        out.put("returning", rows);
        return out;
    }

    private final class Wiring implements WiringFactory {
        @Override
        public boolean providesDataFetcher(FieldWiringEnvironment environment) {
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public DataFetcher<?> getDataFetcher(FieldWiringEnvironment environment) {
            FieldDefinition field = environment.getFieldDefinition();
            String name = field.getName();
            Function<String, Directive> mark = d -> field.getDirectives(d).isEmpty() ? null : field.getDirectives(d).get(0);
            String target = baseType(field.getType());
            if (mark.apply("root") != null) {
                String table = arg(mark.apply("root"), "table");
                return env -> tables.select(table, visible(table, user(env)), env.getArguments());
            }
            if (mark.apply("rel") != null) {
                Directive rel = mark.apply("rel");
                Tables.Relation relation = new Tables.Relation(arg(rel, "table"), arg(rel, "from"), arg(rel, "to"), !isList(field.getType()));
                return env -> {
                    List<Map<String, Object>> related = tables.related(relation, env.getSource());
                    if (relation.object()) return related.isEmpty() ? null : related.get(0);
                    return tables.select(relation.table(), related, env.getArguments());
                };
            }
            if (mark.apply("agg") != null) {
                String relName = arg(mark.apply("agg"), "rel");
                return env -> {
                    Tables.Relation relation = tables.relations.values().stream().filter(m -> m.containsKey(relName)).findFirst().orElseThrow().get(relName);
                    List<Map<String, Object>> rows = tables.select(relation.table(), tables.related(relation, env.getSource()), env.getArguments());
                    // Only aggregate.count carries a value. The server also computes max and min,
                    // sum and avg for numeric columns, and a nodes list of the matched rows.
                    return Map.of("aggregate", Map.of("count", rows.size()));
                };
            }
            if (mark.apply("insert") != null) {
                String table = arg(mark.apply("insert"), "table");
                return env -> insert(table, env.getArgument("object"), env.getArgument("on_conflict"), user(env));
            }
            if (mark.apply("updateByPk") != null) {
                String table = arg(mark.apply("updateByPk"), "table");
                return env -> {
                    Object id = ((Map<String, Object>) env.getArgument("pk_columns")).get("id");
                    for (Map<String, Object> row : visible(table, user(env))) {
                        if (Tables.same(row.get("id"), id)) {
                            set(row, env.getArgument("_set"));
                            return row;
                        }
                    }
                    return null;
                };
            }
            if (mark.apply("update") != null) {
                String table = arg(mark.apply("update"), "table");
                return env -> {
                    List<Map<String, Object>> rows = tables.select(table, visible(table, user(env)), Map.of("where", env.getArgument("where")));
                    for (Map<String, Object> row : rows) set(row, env.getArgument("_set"));
                    return response(rows);
                };
            }
            if (mark.apply("delete") != null) {
                String table = arg(mark.apply("delete"), "table");
                return env -> {
                    List<Map<String, Object>> rows = tables.select(table, visible(table, user(env)), Map.of("where", env.getArgument("where")));
                    tables.table(table).removeAll(rows);
                    return response(rows);
                };
            }
            if (mark.apply("action") != null) {
                Action action = actions.get(arg(mark.apply("action"), "name"));
                return env -> action.run(ContentGraph.this, env.getArguments(), user(env));
            }
            return env -> env.getSource() instanceof Map<?, ?> map ? map.get(name) : null;
        }
    }

    /** Custom scalars (timestamptz, numeric, state, …) pass their JSON values through. */
    private static final class AnyValue implements Coercing<Object, Object> {
        /**
         * Values of these scalars pass through in both directions with no check or conversion, so
         * an ill-formed timestamp or number is stored as sent. The server converts them to their
         * column types and rejects input that does not parse.
         */
        @Override
        public Object serialize(Object value) {
            return value;
        }

        @Override
        public Object parseValue(Object input) {
            return input;
        }

        @Override
        public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
            return literal(input, variables.toMap());
        }

        private static Object literal(Value<?> value, Map<String, Object> variables) {
            if (value instanceof StringValue s) return s.getValue();
            if (value instanceof IntValue i) return i.getValue().intValue();
            if (value instanceof FloatValue f) return f.getValue().doubleValue();
            if (value instanceof BooleanValue b) return b.isValue();
            if (value instanceof EnumValue e) return e.getName();
            if (value instanceof NullValue) return null;
            if (value instanceof VariableReference v) return variables.get(v.getName());
            if (value instanceof ArrayValue a) {
                List<Object> out = new ArrayList<>();
                for (Value<?> item : a.getValues()) out.add(literal(item, variables));
                return out;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) value).getObjectFields()) out.put(f.getName(), literal(f.getValue(), variables));
            return out;
        }
    }
}
