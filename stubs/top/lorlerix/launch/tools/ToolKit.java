package top.lorlerix.launch.tools;

/**
 * Stand-in for the outside top.lorlerix.launch.tools kit, which can't be had here: only the
 * static string helpers that the generator calls, written from their callers.
 */
public class ToolKit {

    /**
     * "vm/java/mybatis/Dao.java" gives "Dao.java"; without '/' the whole string.
     */
    public static String substringFromLastSlash(String str) {
        return str.substring(str.lastIndexOf('/') + 1);
    }

    /**
     * "java.math.BigDecimal" gives "BigDecimal"; without '.' the whole string.
     */
    public static String substringFromLastDot(String str) {
        return str.substring(str.lastIndexOf('.') + 1);
    }

    /**
     * "vm/java/mybatis/Entity.java" gives ".java"; without '.' the whole string.
     */
    public static String substringFromLastDotIncludeDot(String str) {
        return str.substring(Math.max(str.lastIndexOf('.'), 0));
    }

    /**
     * "user_info" gives "userInfo"; a name without '_' comes back as it is.
     */
    public static String sqlNameCoverToCamel(String sqlName) {
        StringBuilder camel = new StringBuilder();
        boolean upper = false;
        for (char c : sqlName.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                camel.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return camel.toString();
    }

    /**
     * "user_info" gives "UserInfo" and "userName" gives "UserName": only the first letter and each
     * letter after a '_' change case.
     */
    public static String sqlNameCoverToUpperCaseStr(String sqlName) {
        String camel = sqlNameCoverToCamel(sqlName);
        return camel.isEmpty() ? camel : Character.toUpperCase(camel.charAt(0)) + camel.substring(1);
    }
}
