/*
 * Renders templates into a zip archive named after the project. Each call configures Velocity,
 * opens the archive under the given directory, then hands the template, context, project path map,
 * the entry map kept across calls and the stream to GeneratorUtil.zipOutPut, which does the
 * rendering and writing.
 */
package top.lorlerix.generator.factory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import lombok.SneakyThrows;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

import top.lorlerix.generator.base.CrystalBasePackage;
import top.lorlerix.generator.base.CrystalBaseTemplate;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.utils.GeneratorUtil;

public class ZipGeneratorFactory implements OutPutTypeFactory{

    /**
     * Every entry this factory has rendered: each call writes the zip anew with all of them.
     */
    private final Map<String, String> zipEntries = new LinkedHashMap<>();

    @SneakyThrows
    @Override
    public void generator(VelocityContext context, CrystalBaseTemplate template, CrystalBasePackage projectPackage, String outputPath) {
        Properties properties = new Properties();
        properties.put(GeneratorConst.FILE_RESOURCE_LOADER_CLASS, GeneratorConst.RUNTIME_RESOURCE_LOADER_CLASSPATH_RESOURCE_LOADER);
        // Initialize Velocity
        Velocity.init(properties);

        // The path is plain concatenation, so outputPath needs a trailing separator: "out/" with
        // project "demo" gives "out/demo.zip", while "out" gives "outdemo.zip".
        File file = new File(outputPath + projectPackage.getProjectName() + ".zip");
        System.out.println(file.getAbsolutePath());

        // Opening the stream truncates any existing archive; a missing directory raises
        // FileNotFoundException, rethrown unchecked through @SneakyThrows.
        FileOutputStream outputStream = new FileOutputStream(file);
        GeneratorUtil.zipOutPut(template, context, projectPackage.getProjectPathMap(), zipEntries, outputStream);
    }
}
