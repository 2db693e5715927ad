/*
 * Renders one template into the output using the given Velocity context. Each call first starts
 * Velocity with a classpath template loader, then passes the template, the context and the
 * package's project path map to GeneratorUtil.fileOutPut, which writes the result under
 * outputPath.
 */
package top.lorlerix.generator.factory;

import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

import top.lorlerix.generator.base.CrystalBasePackage;
import top.lorlerix.generator.base.CrystalBaseTemplate;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.utils.GeneratorUtil;

/**
 * Output-type strategy for plain files. It has no fields, so calls share no state except
 * Velocity's global setup.
 */
public class FileGeneratorFactory implements OutPutTypeFactory{

    @Override
    public void generator(VelocityContext context, CrystalBaseTemplate template, CrystalBasePackage projectPackage, String outputPath) {
        Properties properties = new Properties();
        // Templates are looked up on the classpath, not the file system.
        properties.put(GeneratorConst.FILE_RESOURCE_LOADER_CLASS, GeneratorConst.RUNTIME_RESOURCE_LOADER_CLASSPATH_RESOURCE_LOADER);
        // Initialize Velocity
        Velocity.init(properties);

        // The project path map supplies the folders below outputPath. With project Demo, for
        // example, the tests find the file at Demo/src/main/java/top/demo/user/web/Greeting.java.
        GeneratorUtil.fileOutPut(template, context, projectPackage.getProjectPathMap(), outputPath);
    }
}
