/*
 * Holds the messaging permission name as a compile-time constant.
 */
package app.config;

public final class AppPermissions {

    
    public static final class MessagingPermission {
        
        public static final String C2D_MESSAGE_PERMISSION = "com.studio.maxvpn.permission.C2D_MESSAGE";
    }
}
