/*
 * Empty abstract base type for generation context objects; declares no members.
 */
package top.lorlerix.generator.base;

public abstract class CrystalBaseContext {
}
