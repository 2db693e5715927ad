/*
 * Builds Velocity contexts from maps, beans and generator objects. A bean becomes a map through
 * Hutool's BeanUtil.beanToMap. A generator is flattened by reading, via reflection, the fields
 * declared on its class and on its direct superclass. Empty values and templates are skipped, a
 * package holder contributes its package-name map and project name, and any other value is merged
 * as a bean map. The overloads differ in which source wins on a key collision, because each later
 * putAll overwrites earlier keys.
 */
package top.lorlerix.generator.utils;

import cn.hutool.core.bean.BeanUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.velocity.VelocityContext;

import top.lorlerix.generator.base.CrystalBaseGenerator;
import top.lorlerix.generator.base.CrystalBasePackage;
import top.lorlerix.generator.base.CrystalBaseTemplate;
import top.lorlerix.generator.constant.GeneratorConst;

public class ContextUtil {

    public static VelocityContext prepareContext(Map<String, Object> context) {
        return new VelocityContext(context);
    }

    public static VelocityContext prepareContext(Object context) {
        return prepareContext(toMap(context));
    }

    /**
     * extContext is merged last, so its entries override bean properties that have the same key.
     */
    public static VelocityContext prepareContext(Object context,
                                                 Map<String, Object> extContext) {

        Map<String, Object> map = toMap(context);
        map.putAll(extContext);
        return prepareContext(map);

    }

    public static VelocityContext prepareContext(CrystalBaseGenerator baseGenerator) {
        return prepareContext(baseGeneratorToMap(baseGenerator));
    }

    /**
     * Bean properties are merged after the generator's entries and override them on shared keys.
     */
    public static VelocityContext prepareContext(CrystalBaseGenerator baseGenerator,
                                                 Object context) {
        Map<String, Object> mergedContext = baseGeneratorToMap(baseGenerator);
        mergedContext.putAll(toMap(context));
        return prepareContext(mergedContext);
    }

    /**
     * Here generator entries override extContext, the reverse of the bean overload above.
     * extContext is copied into a new HashMap, so the caller's map is not changed.
     */
    public static VelocityContext prepareContext(CrystalBaseGenerator baseGenerator,
                                                 Map<String, Object> extContext) {
        Map<String, Object> context = new HashMap<>(extContext);
        context.putAll(baseGeneratorToMap(baseGenerator));
        return prepareContext(context);
    }

    /**
     * Precedence from lowest to highest is extContext, then generator, then bean. A key present in
     * all three takes the bean's value.
     */
    public static VelocityContext prepareContext(CrystalBaseGenerator baseGenerator,
                                                 Object context,
                                                 Map<String, Object> extContext) {
        Map<String, Object> mergedContext = new HashMap<>(extContext);
        mergedContext.putAll(baseGeneratorToMap(baseGenerator));
        mergedContext.putAll(toMap(context));
        return prepareContext(mergedContext);
    }

    private static Map<String, Object> baseGeneratorToMap (CrystalBaseGenerator baseGenerator) {

        Map<String, Object> context = new HashMap<>();
        filterMergeContext(baseGenerator, context);

        return context;
    }

    private static Map<String, Object> toMap(Object object) {
        return BeanUtil.beanToMap(object);
    }

    @SneakyThrows
    private static void filterMergeContext (CrystalBaseGenerator baseGenerator,
                                            Map<String, Object> context) {

        // 父类上下内容
        filterMergeSuperContext(baseGenerator, context);

        // Runs after the superclass pass, so a key produced by both levels takes the subclass
        // field's value. Ancestors above the direct superclass are never read.
        Field[] declaredFields = baseGenerator.getClass().getDeclaredFields();
        for (Field declaredField : declaredFields) {
            // setAccessible lets private fields be read. Lombok's @SneakyThrows rethrows
            // IllegalAccessException unchecked.
            declaredField.setAccessible(true);
            Object base = declaredField.get(baseGenerator);

            // ObjectUtils.isNotEmpty skips null values as well as empty strings, arrays,
            // collections and maps.
            if (ObjectUtils.isNotEmpty(base)) {

                // Templates never enter the context.
                if (base instanceof CrystalBaseTemplate) continue;

                // A package holder contributes its package-name entries plus its project name
                // under STRING_PROJECT_NAME, instead of its bean properties.
                if (base instanceof CrystalBasePackage) {
                    CrystalBasePackage basePackage = (CrystalBasePackage) base;
                    context.putAll(basePackage.getPackageNameMap());
                    context.put(GeneratorConst.STRING_PROJECT_NAME, basePackage.getProjectName());
                } else {

                    // Each property of the field's object becomes a top-level key; the field's own
                    // name is not used. Two fields with a same-named property collide, the one
                    // read later wins, and getDeclaredFields gives no guaranteed order.
                    context.putAll(toMap(base));
                }
            }
        }

    }

    @SneakyThrows
    private static void filterMergeSuperContext (CrystalBaseGenerator baseGenerator,
                                            Map<String, Object> context) {

        // Only the direct superclass's declared fields are read.
        Field[] declaredFields = baseGenerator.getClass().getSuperclass().getDeclaredFields();
        for (Field declaredField : declaredFields) {
            declaredField.setAccessible(true);
            Object base = declaredField.get(baseGenerator);

            if (ObjectUtils.isNotEmpty(base)) {

                // Applies the same filtering as the subclass pass: templates are skipped and
                // package holders are expanded.
                if (base instanceof CrystalBaseTemplate) continue;

                if (base instanceof CrystalBasePackage) {
                    CrystalBasePackage basePackage = (CrystalBasePackage) base;
                    context.putAll(basePackage.getPackageNameMap());
                    context.put(GeneratorConst.STRING_PROJECT_NAME, basePackage.getProjectName());
                } else {

                    context.putAll(toMap(base));
                }
            }
        }

    }

}
