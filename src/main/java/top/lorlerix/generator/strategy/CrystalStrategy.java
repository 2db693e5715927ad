/*
 * Concrete subclass of CrystalBaseStrategy that adds no fields or methods of its own.
 */
package top.lorlerix.generator.strategy;

import top.lorlerix.generator.base.CrystalBaseStrategy;

public class CrystalStrategy extends CrystalBaseStrategy {

}
