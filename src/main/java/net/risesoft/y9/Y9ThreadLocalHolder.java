/*
 * Stores and reads one tenant login name per thread through static accessors.
 */
package net.risesoft.y9;

public class Y9ThreadLocalHolder {

    /**
     * A thread that never set a value reads null, and a value stays until that thread replaces it.
     */
    private static final ThreadLocal<String> TENANT_LOGIN_NAME = new ThreadLocal<>();

    public static String getTenantLoginName() {
        return TENANT_LOGIN_NAME.get();
    }

    public static void setTenantLoginName(String tenantLoginName) {
        TENANT_LOGIN_NAME.set(tenantLoginName);
    }

}
