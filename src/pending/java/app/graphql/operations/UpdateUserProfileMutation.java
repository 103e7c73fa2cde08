package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.quarera.graphql_whitelists.content.UpdateUserProfileMutation$Data$Companion$invoke$1$update_private_UserProfile$1;
import com.yandex.metrica.push.impl.ch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import okio.ByteString;

/**
 * Mutation that sets the profile country. Equality and hashing depend only on the country input;
 * the transient variables object is derived from it and left out.
 */
public final class UpdateUserProfileMutation implements p.a.a.a.l {
    /**
     * The $country name here, the variableName "country" in Data.FIELDS and the "country" key
     * written by the variables code must all stay identical, or the value is not bound.
     */
    public static final String QUERY_DOCUMENT = p.a.a.a.u.i.a("mutation updateUserProfile($country: String) {\n  update_private_UserProfile(where: {id: {_is_null: false}}, _set: {country: $country}) {\n    __typename\n    returning {\n      __typename\n      id\n      email_canonical\n      country\n    }\n  }\n}");

    @Override
    public final String b() {
        // Fixed value, not computed from QUERY_DOCUMENT, so editing the document leaves it
        // unchanged.
        return "47815c194aba78009d3a2f57acce053320e54add251bf115f6597eaa7bc29089";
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
            // Two instances with equal country inputs compare equal even though each holds its own
            // variables object.
            return (obj instanceof UpdateUserProfileMutation) && b0.i.b.g.a(this.country, ((UpdateUserProfileMutation) obj).country);
        }
        return true;
    }

    @Override
    public final p.a.a.a.m.b f() {
        return this.variables;
    }

    @Override
    public final int hashCode() {
        p.a.a.a.j<String> optionalInput = this.country;
        return optionalInput != null ? optionalInput.hashCode() : 0;
    }

    @Override
    public final p.a.a.a.u.k<Data> c() {
        p.a.a.a.u.k.a companion = p.a.a.a.u.k.a_5;
        return new UpdateUserProfileResponseMapper();
    }

    @Override
    public final String toString() {
        StringBuilder sb = p.c.a.a.a.o("UpdateUserProfileMutation(country=");
        sb.append(this.country);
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

    public final p.a.a.a.j<String> country;
    public final transient p.a.a.a.m.b variables;

    /**
     * Built from (null, false); the .b checks in the variables code decide what that sends.
     */
    public UpdateUserProfileMutation() {
        p.a.a.a.j<String> optionalInput = new p.a.a.a.j<>(null, false);
        b0.i.b.g.f(optionalInput, "country");
        this.country = optionalInput;
        // Set after country because the variables object keeps a back reference and reads
        // mutation.country on every call instead of copying it.
        this.variables = new UpdateUserProfileVariables(this);
    }

    public UpdateUserProfileMutation(p.a.a.a.j<String> optionalInput) {
        b0.i.b.g.f(optionalInput, "country");
        this.country = optionalInput;
        this.variables = new UpdateUserProfileVariables(this);
    }

    public static final p.a.a.a.n OPERATION_NAME = new p.a.a.a.n() {
        @Override
        public final String name() {
            return "updateUserProfile";
        }
    };

    public static final class UpdateUserProfileResponseMapper implements p.a.a.a.u.k {
        @Override
        public Object a(p.a.a.a.u.n responseReader) {
            b0.i.b.g.f(responseReader, "responseReader");
            Data.Companion companion = Data.Companion;
            b0.i.b.g.f(responseReader, "reader");
            // Data.FIELDS[0] is declared optional, so this result may be null, and Data accepts
            // null.
            UpdatePrivateUserProfile updatePrivateUserProfile = responseReader.c(Data.FIELDS[0],
                    UpdateUserProfileMutation$Data$Companion$invoke$1$update_private_UserProfile$1.INSTANCE);
            return new Data(updatePrivateUserProfile);
        }
    }

    public static final class UpdateUserProfileVariables extends p.a.a.a.m.b {
        public final UpdateUserProfileMutation mutation;

        public static final class UpdateUserProfileVariablesMarshaller implements p.a.a.a.u.e_2 {
            public final UpdateUserProfileVariables variables;

            @Override
            public void a(p.a.a.a.u.f inputFieldWriter) {
                b0.i.b.g.f(inputFieldWriter, "writer");
                p.a.a.a.j country = this.variables.mutation.country;
                // With .b false the country key is left out entirely; with .b true it is written
                // even when .a is null.
                if (country.b) {
                    inputFieldWriter.e("country", (String) country.a);
                }
            }

            public UpdateUserProfileVariablesMarshaller(UpdateUserProfileVariables updateUserProfileVariables) {
                this.variables = updateUserProfileVariables;
            }
        }

        @Override
        public Map<String, Object> c() {
            // Insertion-ordered map with at most one entry, "country", present only under the same
            // .b rule as the marshaller, so both views agree.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            if (this.mutation.country.b) {
                linkedHashMap.put("country", this.mutation.country.a);
            }
            return linkedHashMap;
        }

        @Override
        public p.a.a.a.u.e_2 b() {
            p.a.a.a.u.e_2.a companion = p.a.a.a.u.e_2.a_5;
            return new UpdateUserProfileVariablesMarshaller(this);
        }

        public UpdateUserProfileVariables(UpdateUserProfileMutation updateUserProfileMutation) {
            this.mutation = updateUserProfileMutation;
        }
    }

    public static final class Data implements p.a.a.a.m.a {
        public static final Companion Companion = new Companion(null);
        /**
         * The where clause is a constant (id not null) with no variable; only _set.country is
         * bound, from variable "country". The trailing true marks the field optional.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.OBJECT, "update_private_UserProfile", "update_private_UserProfile", b0.e.f.t(new Pair("where", ch.h1(new Pair("id", ch.h1(new Pair("_is_null", "false"))))), new Pair("_set", ch.h1(new Pair("country", b0.e.f.t(new Pair("kind", "Variable"), new Pair("variableName", "country")))))), true, EmptyList.INSTANCE)};
        public final UpdatePrivateUserProfile updatePrivateUserProfile;

        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {
            }
        }

        @Override
        public p.a.a.a.u.l a() {
            p.a.a.a.u.l.a companion = p.a.a.a.u.l.a_5;
            return new p.a.a.a.u.l() {
                @Override
                public void a(p.a.a.a.u.r responseWriter) {
                    b0.i.b.g.f(responseWriter, "writer");
                    // A null result is written as null rather than wrapped in a marshaller.
                    responseWriter.c(Data.FIELDS[0], Data.this.updatePrivateUserProfile != null ? new UpdatePrivateUserProfileMarshaller(Data.this.updatePrivateUserProfile) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && b0.i.b.g.a(this.updatePrivateUserProfile, ((Data) obj).updatePrivateUserProfile);
            }
            return true;
        }

        @Override
        public int hashCode() {
            UpdatePrivateUserProfile value = this.updatePrivateUserProfile;
            if (value != null) {
                return value.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = p.c.a.a.a.o("Data(update_private_UserProfile=");
            sb.append(this.updatePrivateUserProfile);
            sb.append(")");
            return sb.toString();
        }

        public Data(UpdatePrivateUserProfile updatePrivateUserProfile) {
            this.updatePrivateUserProfile = updatePrivateUserProfile;
        }
    }

    public static final class UpdatePrivateUserProfile {
        public static final Companion Companion = new Companion(null);
        /**
         * Both __typename and returning are declared non-optional.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.INSTANCE, false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.LIST, "returning", "returning", EmptyMap.INSTANCE, false, EmptyList.INSTANCE)};
        public final String typename;
        public final List<Returning> returning;

        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UpdatePrivateUserProfile) {
                    UpdatePrivateUserProfile updatePrivateUserProfile = (UpdatePrivateUserProfile) obj;
                    return b0.i.b.g.a(this.typename, updatePrivateUserProfile.typename) && b0.i.b.g.a(this.returning, updatePrivateUserProfile.returning);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int i = 0;
            // Null fields count as 0. Example: typename "a" (hash 97) with an empty returning list
            // (hash 1) gives 97*31+1 = 3008.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            List<Returning> list = this.returning;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = p.c.a.a.a.o("Update_private_UserProfile(__typename=");
            sb.append(this.typename);
            sb.append(", returning=");
            return p.c.a.a.a.k(sb, this.returning, ")");
        }

        public UpdatePrivateUserProfile(String typename, List<Returning> returning) {
            b0.i.b.g.f(typename, "__typename");
            b0.i.b.g.f(returning, "returning");
            this.typename = typename;
            this.returning = returning;
        }
    }

    public static final class Returning {
        public static final Companion Companion = new Companion(null);
        /**
         * Only email_canonical is declared optional, so emailCanonical may be null; the other
         * three fields are required.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.INSTANCE, false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.INT, "id", "id", EmptyMap.INSTANCE, false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.STRING, "email_canonical", "email_canonical", EmptyMap.INSTANCE, true, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.STRING, "country", "country", EmptyMap.INSTANCE, false, EmptyList.INSTANCE)};
        public final String typename;
        public final int id;
        public final String emailCanonical;
        public final String country;

        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Returning) {
                    Returning returning = (Returning) obj;
                    return b0.i.b.g.a(this.typename, returning.typename) && this.id == returning.id && b0.i.b.g.a(this.emailCanonical, returning.emailCanonical) && b0.i.b.g.a(this.country, returning.country);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int i = 0;
            // Null strings count as 0. Example: id 5 with all strings null gives
            // ((0*31+5)*31+0)*31+0 = 4805.
            int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.id) * 31;
            String email = this.emailCanonical;
            int combined = (hashCode + (email != null ? email.hashCode() : 0)) * 31;
            String countryValue = this.country;
            if (countryValue != null) {
                i = countryValue.hashCode();
            }
            return combined + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = p.c.a.a.a.o("Returning(__typename=");
            sb.append(this.typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", email_canonical=");
            sb.append(this.emailCanonical);
            sb.append(", country=");
            return p.c.a.a.a.i(sb, this.country, ")");
        }

        public Returning(String typename, int id, String emailCanonical, String country) {
            b0.i.b.g.f(typename, "__typename");
            b0.i.b.g.f(country, "country");
            this.typename = typename;
            this.id = id;
            this.emailCanonical = emailCanonical;
            this.country = country;
        }
    }
}
