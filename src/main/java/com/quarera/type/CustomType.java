/*
 * Maps GraphQL custom scalar names to the Kotlin class that represents them, for Apollo's
 * ScalarType lookup. Each constant pairs the schema name from typeName with the class name from
 * className.
 */
package com.quarera.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            // IDs are carried as strings.
            return "kotlin.String";
        }
    },

    APP_NAME {
        @Override
        public String typeName() {
            return "app_name";
        }

        @Override
        public String className() {
            // This scalar and every one after it has no dedicated mapping and is typed as
            // kotlin.Any.
            return "kotlin.Any";
        }
    },

    STATE {
        @Override
        public String typeName() {
            return "state";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    },

    STATE_PRIVATE {
        @Override
        public String typeName() {
            return "state_private";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    },

    TAG_CATEGORY {
        @Override
        public String typeName() {
            return "tag_category";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    },

    TIMESTAMPTZ {
        @Override
        public String typeName() {
            // Timestamps are mapped to kotlin.Any as well, so no date type is applied to them.
            return "timestamptz";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }
}
