/*
 * Runs CrystalGenerator end to end with the caller's own Greeting template, once for each output
 * type, and checks both the path and the text of the single rendered file. Both tests share
 * generate for setup and assertGreeting for content.
 */
package top.lorlerix.generator.generate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.lorlerix.generator.ZipContents;
import top.lorlerix.generator.config.CrystalGlobalConfig;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.pack.CrystalPackage;
import top.lorlerix.generator.props.CrystalContext;
import top.lorlerix.generator.strategy.CrystalStrategy;
import top.lorlerix.generator.template.CrystalTemplate;

class CrystalGeneratorTest {

    /**
     * The dotted packagePath and parent become folders: src.main.java, top.demo, module user and
     * template folder web together give this path below project Demo.
     */
    private static final String GREETING = "Demo/src/main/java/top/demo/user/web/Greeting.java";

    /**
     * A bare CrystalStrategy with only the output type set. The empty CrystalContext adds no
     * caller values.
     */
    private static void generate(GeneratorConst.OUTPUT_TYPE outputType, Path dir) {
        CrystalStrategy strategy = new CrystalStrategy();
        strategy.setOutputType(outputType);
        CrystalGenerator.builder()
                .template(CrystalTemplate.builder().template("vm/test/Greeting.java.vm").build())
                .packageInfo(CrystalPackage.builder().projectName("Demo").packagePath("src.main.java")
                        .parent("top.demo").moduleName("user").template("web").build())
                .strategy(strategy)
                .globalConfig(CrystalGlobalConfig.builder().directoryPath(dir + File.separator).build())
                .context(new CrystalContext())
                .build()
                .execute();
    }

    /**
     * The package line joins parent, module and template folder with dots. The comment line checks
     * that the project name, parent and module reach the template, and that the escaped non-ASCII
     * characters survive UTF-8 writing.
     */
    private static void assertGreeting(String content) {
        assertTrue(content.startsWith("package top.demo.user.web;"), content);
        assertTrue(content.contains("/** Demo: top.demo / user \u95ee\u5019 */"), content);
    }

    @Test
    void rendersTheCallersTemplateIntoTheFolderTree(@TempDir Path dir) throws Exception {
        generate(GeneratorConst.OUTPUT_TYPE.FILE, dir);
        assertGreeting(new String(Files.readAllBytes(dir.resolve(GREETING)), StandardCharsets.UTF_8));
    }

    @Test
    void rendersTheCallersTemplateIntoAZipWithSlashSeparatedEntries(@TempDir Path dir) throws Exception {
        // ZIP output goes to <dir>/Demo.zip. The entry is looked up under the same '/'-separated
        // path as the FILE case, so the separator must not depend on the platform.
        generate(GeneratorConst.OUTPUT_TYPE.ZIP, dir);
        Map<String, String> entries = ZipContents.read(dir.resolve("Demo.zip").toFile());
        // Exactly one entry, since only the one template is given.
        assertEquals(1, entries.size(), entries.keySet().toString());
        assertGreeting(entries.get(GREETING));
    }
}
