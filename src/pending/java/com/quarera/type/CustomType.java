package com.quarera.type;

import p.a.a.a.q;

/**
 * Each constant returns a name from a() and a Kotlin type name from b(); only ID maps to
 * kotlin.String, all others map to kotlin.Any.
 */
public enum CustomType implements q {
    ID {
        @Override
        public String a() {
            // a() equals name() only for ID; the other constants return lowercase strings, so the
            // two cannot be swapped.
            return "ID";
        }

        @Override
        public String b() {
            return "kotlin.String";
        }
    },

    APP_NAME {
        @Override
        public String a() {
            return "app_name";
        }

        @Override
        public String b() {
            return "kotlin.Any";
        }
    },

    STATE {
        @Override
        public String a() {
            return "state";
        }

        @Override
        public String b() {
            return "kotlin.Any";
        }
    },

    STATE_PRIVATE {
        @Override
        public String a() {
            return "state_private";
        }

        @Override
        public String b() {
            return "kotlin.Any";
        }
    },

    TAG_CATEGORY {
        @Override
        public String a() {
            return "tag_category";
        }

        @Override
        public String b() {
            return "kotlin.Any";
        }
    },

    TIMESTAMPTZ {
        @Override
        public String a() {
            return "timestamptz";
        }

        @Override
        public String b() {
            return "kotlin.Any";
        }
    }
}
