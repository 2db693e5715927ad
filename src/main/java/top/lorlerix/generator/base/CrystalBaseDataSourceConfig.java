package top.lorlerix.generator.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据源配置：连接信息与需要包含、排除的表
 */
public abstract class CrystalBaseDataSourceConfig {

    /**
     * 数据库连接地址
     */
    protected String url;

    /**
     * 用户名
     */
    protected String username;

    /**
     * 密码
     */
    protected String password;

    /**
     * 需要生成的表，为空时不限制
     */
    protected List<String> includeTableList = new ArrayList<>();

    /**
     * 需要排除的表
     */
    protected List<String> excludeTableList = new ArrayList<>();

}
