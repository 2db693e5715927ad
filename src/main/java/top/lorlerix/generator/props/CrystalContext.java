package top.lorlerix.generator.props;

import top.lorlerix.generator.base.CrystalBaseContext;

/**
 * 用于生成底层实现
 */
public class CrystalContext extends CrystalBaseContext {

}
