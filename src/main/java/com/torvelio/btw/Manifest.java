package com.torvelio.btw;

public final class Manifest
{
    public static final class permission
    {
        /**
         * Full permission name, prefixed with this class's package com.torvelio.btw.
         */
        public static final String JPUSH_MESSAGE = "com.torvelio.btw.permission.JPUSH_MESSAGE";
    }

}
