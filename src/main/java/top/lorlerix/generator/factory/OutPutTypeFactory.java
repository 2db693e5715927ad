/*
 * An implementation takes one Velocity context with its template, package layout and target
 * directory, and writes the rendered output in its own form.
 */
package top.lorlerix.generator.factory;

import org.apache.velocity.VelocityContext;

import top.lorlerix.generator.base.CrystalBasePackage;
import top.lorlerix.generator.base.CrystalBaseTemplate;

public interface OutPutTypeFactory {
    void generator(VelocityContext context, CrystalBaseTemplate template, CrystalBasePackage crystalPackage, String outPutDirectoryPath);
}
