package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.quarera.graphql_whitelists.content.DeleteUserFavoriteMutation$Data$Companion$invoke$1$delete_private_UserFavoriteRecipes$1;
import com.yandex.metrica.push.impl.ch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import okio.ByteString;

/**
 * Mutation that deletes favorite recipe rows whose id is in favoriteIds. Equality and hashing use
 * only favoriteIds; the transient variables object is left out.
 */
public final class DeleteUserFavoriteMutation implements p.a.a.a.l {
    /**
     * $favoriteIds here, variableName "favoriteIds" in Data.FIELDS and the key written by the
     * variables code must match exactly, or the ids are not bound.
     */
    public static final String QUERY_DOCUMENT = p.a.a.a.u.i.a("mutation deleteUserFavorite($favoriteIds: [Int!]) {\n  delete_private_UserFavoriteRecipes(where: {id: {_in: $favoriteIds}}) {\n    __typename\n    affected_rows\n  }\n}");

    @Override
    public final String b() {
        // Fixed value, not computed from QUERY_DOCUMENT, so editing the document leaves it
        // unchanged.
        return "8b44e993b67c7f81b453716c37733b4b10eceb59cf5d9c82542dd2400a48132c";
    }

    @Override
    public final p.a.a.a.n name() {
        return OPERATION_NAME;
    }

    @Override
    public final ByteString a(boolean autoPersistQueries, boolean withQueryDocument, p.a.a.a.a scalarTypeAdapters) {
        b0.i.b.g.f(scalarTypeAdapters, "scalarTypeAdapters");
        return p.a.a.a.u.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeleteUserFavoriteMutation) {
                p.a.a.a.j<List<Integer>> optionalInput = this.favoriteIds;
                p.a.a.a.j<List<Integer>> otherOptionalInput = ((DeleteUserFavoriteMutation) obj).favoriteIds;
                return b0.i.b.g.a(optionalInput, otherOptionalInput);
            }
            return false;
        }
        return true;
    }

    @Override
    public final p.a.a.a.m.b f() {
        return this.variables;
    }

    @Override
    public final int hashCode() {
        p.a.a.a.j<List<Integer>> optionalInput = this.favoriteIds;
        return optionalInput != null ? optionalInput.hashCode() : 0;
    }

    @Override
    public final p.a.a.a.u.k<Data> c() {
        p.a.a.a.u.k.a companion = p.a.a.a.u.k.a_5;
        return new DeleteUserFavoriteResponseMapper();
    }

    @Override
    public final String toString() {
        StringBuilder sb = p.c.a.a.a.o("DeleteUserFavoriteMutation(favoriteIds=");
        sb.append(this.favoriteIds);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object e(p.a.a.a.m.a data) {
        // Any data object that is not this class's Data throws ClassCastException here.
        return (Data) data;
    }

    @Override
    public final String d() {
        return QUERY_DOCUMENT;
    }

    public static final class DeletePrivateUserFavoriteRecipes {
        public static final Companion Companion = new Companion(null);
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.INSTANCE, false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.INT, "affected_rows", "affected_rows", EmptyMap.INSTANCE, false, EmptyList.INSTANCE)};
        public final String typename;
        public final int affectedRows;

        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DeletePrivateUserFavoriteRecipes) {
                    DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes = (DeletePrivateUserFavoriteRecipes) obj;
                    return b0.i.b.g.a(this.typename, deletePrivateUserFavoriteRecipes.typename) && this.affectedRows == deletePrivateUserFavoriteRecipes.affectedRows;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            // A null typename counts as 0. Example: typename "a" (hash 97) with affectedRows 2
            // gives 97*31+2 = 3009.
            return ((str != null ? str.hashCode() : 0) * 31) + this.affectedRows;
        }

        @Override
        public String toString() {
            StringBuilder sb = p.c.a.a.a.o("Delete_private_UserFavoriteRecipes(__typename=");
            sb.append(this.typename);
            sb.append(", affected_rows=");
            return p.c.a.a.a.g(sb, this.affectedRows, ")");
        }

        public DeletePrivateUserFavoriteRecipes(String typename, int affectedRows) {
            b0.i.b.g.f(typename, "__typename");
            this.typename = typename;
            this.affectedRows = affectedRows;
        }
    }

    public static final class Data implements p.a.a.a.m.a {
        public static final Companion Companion = new Companion(null);
        /**
         * The only argument is where.id._in, bound to variable "favoriteIds". The trailing true
         * marks the field optional, so the parsed result may be null.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.OBJECT, "delete_private_UserFavoriteRecipes", "delete_private_UserFavoriteRecipes", ch.h1(new Pair("where", ch.h1(new Pair("id", ch.h1(new Pair("_in", b0.e.f.t(new Pair("kind", "Variable"), new Pair("variableName", "favoriteIds")))))))), true, EmptyList.INSTANCE)};
        public final DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes;

        @Override
        public p.a.a.a.u.l a() {
            p.a.a.a.u.l.a companion = p.a.a.a.u.l.a_5;
            return new p.a.a.a.u.l() {
                @Override
                public void a(p.a.a.a.u.r responseWriter) {
                    b0.i.b.g.f(responseWriter, "writer");
                    // A null result is written as null rather than wrapped in a marshaller.
                    responseWriter.c(Data.FIELDS[0], Data.this.deletePrivateUserFavoriteRecipes != null ? new DeletePrivateUserFavoriteRecipesMarshaller(Data.this.deletePrivateUserFavoriteRecipes) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && b0.i.b.g.a(this.deletePrivateUserFavoriteRecipes, ((Data) obj).deletePrivateUserFavoriteRecipes);
            }
            return true;
        }

        @Override
        public int hashCode() {
            DeletePrivateUserFavoriteRecipes value = this.deletePrivateUserFavoriteRecipes;
            if (value != null) {
                return value.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = p.c.a.a.a.o("Data(delete_private_UserFavoriteRecipes=");
            sb.append(this.deletePrivateUserFavoriteRecipes);
            sb.append(")");
            return sb.toString();
        }

        public Data(DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes) {
            this.deletePrivateUserFavoriteRecipes = deletePrivateUserFavoriteRecipes;
        }

        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {
            }
        }
    }

    public static final class DeleteUserFavoriteVariables extends p.a.a.a.m.b {
        public final DeleteUserFavoriteMutation mutation;

        public static final class DeleteUserFavoriteVariablesMarshaller implements p.a.a.a.u.e_2 {
            public final DeleteUserFavoriteVariables variables;

            public static final class FavoriteIdsMarshaller implements p.a.a.a.u.f.b {
                public final List favoriteIds;

                @Override
                public void a(p.a.a.a.u.f.a listItemWriter) {
                    b0.i.b.g.f(listItemWriter, "listItemWriter");
                    for (Object favoriteId : this.favoriteIds) {
                        // Each element of the raw list is cast to Number; an element of any other
                        // type throws ClassCastException partway through the write.
                        p.c.a.a.a.s((Number) favoriteId, listItemWriter);
                    }
                }

                public FavoriteIdsMarshaller(List favoriteIds) {
                    this.favoriteIds = favoriteIds;
                }
            }

            @Override
            public void a(p.a.a.a.u.f inputFieldWriter) {
                b0.i.b.g.f(inputFieldWriter, "writer");
                p.a.a.a.j favoriteIds = this.variables.mutation.favoriteIds;
                // Three outcomes: .b false leaves the field out; .b true with a null list writes
                // the field with a null marshaller; otherwise every id is written in list order.
                if (favoriteIds.b) {
                    List list = (List) favoriteIds.a;
                    FavoriteIdsMarshaller listMarshaller;
                    if (list != null) {
                        p.a.a.a.u.f.b.a companion = p.a.a.a.u.f.b.a_5;
                        listMarshaller = new FavoriteIdsMarshaller(list);
                    } else {
                        listMarshaller = null;
                    }
                    inputFieldWriter.b("favoriteIds", listMarshaller);
                }
            }

            public DeleteUserFavoriteVariablesMarshaller(DeleteUserFavoriteVariables deleteUserFavoriteVariables) {
                this.variables = deleteUserFavoriteVariables;
            }
        }

        @Override
        public p.a.a.a.u.e_2 b() {
            p.a.a.a.u.e_2.a companion = p.a.a.a.u.e_2.a_5;
            return new DeleteUserFavoriteVariablesMarshaller(this);
        }

        @Override
        public Map<String, Object> c() {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Same .b rule as the marshaller. With .b true and a null list, the map holds
            // "favoriteIds" mapped to null.
            if (this.mutation.favoriteIds.b) {
                linkedHashMap.put("favoriteIds", this.mutation.favoriteIds.a);
            }
            return linkedHashMap;
        }

        public DeleteUserFavoriteVariables(DeleteUserFavoriteMutation deleteUserFavoriteMutation) {
            this.mutation = deleteUserFavoriteMutation;
        }
    }

    public final p.a.a.a.j<List<Integer>> favoriteIds;
    public final transient p.a.a.a.m.b variables;

    public DeleteUserFavoriteMutation() {
        // Built from (null, false); the .b checks in the variables code decide what that sends.
        p.a.a.a.j<List<Integer>> optionalInput = new p.a.a.a.j<>(null, false);
        b0.i.b.g.f(optionalInput, "favoriteIds");
        this.favoriteIds = optionalInput;
        this.variables = new DeleteUserFavoriteVariables(this);
    }

    public DeleteUserFavoriteMutation(p.a.a.a.j<List<Integer>> optionalInput) {
        b0.i.b.g.f(optionalInput, "favoriteIds");
        this.favoriteIds = optionalInput;
        // The variables object keeps a back reference and reads favoriteIds on every call, so it
        // is created only after the field is set.
        this.variables = new DeleteUserFavoriteVariables(this);
    }

    public static final p.a.a.a.n OPERATION_NAME = new p.a.a.a.n() {
        @Override
        public final String name() {
            return "deleteUserFavorite";
        }
    };

    public static final class DeleteUserFavoriteResponseMapper implements p.a.a.a.u.k {
        @Override
        public Object a(p.a.a.a.u.n responseReader) {
            b0.i.b.g.f(responseReader, "responseReader");
            Data.Companion companion = Data.Companion;
            b0.i.b.g.f(responseReader, "reader");
            // Data.FIELDS[0] is declared optional, so this result may be null, and Data accepts
            // null.
            DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes = responseReader.c(Data.FIELDS[0],
                    DeleteUserFavoriteMutation$Data$Companion$invoke$1$delete_private_UserFavoriteRecipes$1.INSTANCE);
            return new Data(deletePrivateUserFavoriteRecipes);
        }
    }
}
