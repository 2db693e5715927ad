/*
 * Calls one ZipGeneratorFactory twice with the same project name and checks that both rendered
 * files end up in the single Demo.zip. The second call must not replace the first call's entries.
 */
package top.lorlerix.generator.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.lorlerix.generator.ZipContents;
import top.lorlerix.generator.pack.CrystalPackage;
import top.lorlerix.generator.template.CrystalTemplate;
import top.lorlerix.generator.utils.ContextUtil;

class ZipGeneratorFactoryTest {

    @Test
    void oneFactoryKeepsTheEntriesOfEveryCall(@TempDir Path dir) throws Exception {
        ZipGeneratorFactory factory = new ZipGeneratorFactory();
        CrystalTemplate template = CrystalTemplate.builder().template("vm/test/Greeting.java.vm").build();
        // The two calls differ only in their template sub-package, so the expected entries are
        // Demo/api/Greeting.java and Demo/web/Greeting.java.
        for (String subPackage : Arrays.asList("api", "web")) {
            factory.generator(ContextUtil.prepareContext(new HashMap<>()), template,
                    CrystalPackage.builder().projectName("Demo").template(subPackage).build(), dir + File.separator);
        }
        // The zip is named after the project. Keys come sorted from ZipContents, and api sorts
        // before web.
        assertEquals(Arrays.asList("Demo/api/Greeting.java", "Demo/web/Greeting.java"),
                Arrays.asList(ZipContents.read(dir.resolve("Demo.zip").toFile()).keySet().toArray()));
    }
}
