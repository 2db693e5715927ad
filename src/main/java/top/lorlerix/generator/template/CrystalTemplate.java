/*
 * Adds one template string to the base template, with Lombok getters and setters. The builder
 * fills a single instance and returns it unchanged from build().
 */
package top.lorlerix.generator.template;

import lombok.Getter;
import lombok.Setter;
import top.lorlerix.generator.base.CrystalBaseTemplate;

@Getter
@Setter
public class CrystalTemplate extends CrystalBaseTemplate {

    private String template;

    //<editor-fold desc="builder">

    public static CrystalTemplateBuilder builder () { return new CrystalTemplateBuilder(); }

    public static class CrystalTemplateBuilder {

        private final CrystalTemplate crystalTemplate = new CrystalTemplate();

        public CrystalTemplateBuilder template (String template) {
            crystalTemplate.template = template;
            return this;
        }

        /**
         * Returns the same instance on each call, so later builder calls still alter it.
         */
        public CrystalTemplate build() {
            return crystalTemplate;
        }

    }

    //</editor-fold>

}
