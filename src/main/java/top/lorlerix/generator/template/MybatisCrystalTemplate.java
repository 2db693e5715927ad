/*
 * Holds six template file paths: entity, controller, dao, mapper xml, service and service
 * implementation. The constructor fills each one with a default from GeneratorConst.
 * getTemplateFileList takes the base class's list and, unless entity output is disabled, renames
 * the entry whose path equals the entity path. The builder edits one instance. Its disableEntity()
 * re-runs initTemplate, which resets every path, so it must be called before any path overrides or
 * those overrides are lost.
 */
package top.lorlerix.generator.template;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import top.lorlerix.generator.base.CrystalBaseTemplate;
import top.lorlerix.generator.commons.MybatisTemplateFile;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.launch.tools.ToolKit;

public class MybatisCrystalTemplate extends CrystalBaseTemplate {

    private String entity;

    private String controller;

    private String dao;

    private String xml;

    private String service;

    private String serviceImpl;

    private Boolean disableEntity;

    {
        // Instance initializers run before the constructor body, so initTemplate sees false here
        // and assigns the default entity path.
        disableEntity = false;
    }

    @Override
    public List<MybatisTemplateFile> getTemplateFileList() {

        // The list comes from the base class; the entity entry found below is renamed in place,
        // not copied.
        List<MybatisTemplateFile> templateFileList = super.getTemplateFileList();

        // Unboxes disableEntity, so a null set through setDisableEntity makes this line throw
        // NullPointerException.
        if (!disableEntity) {
            // String.replace removes every ".vm" occurrence, not just a suffix. For example, a
            // path "a/Entity.java.vm" reaches the helper as "a/Entity.java". A null entity path
            // throws NullPointerException here.
            String entityFileName = ToolKit.substringFromLastDotIncludeDot(entity.replace(".vm", ""));

            // Matches by exact string equality with the entity path. get() throws
            // NoSuchElementException when no entry's path equals it, for example after entity is
            // set to a path the list does not hold.
            MybatisTemplateFile templateFile =
                        templateFileList.stream()
                                        .filter(t -> t.getTemplateFilePath().equals(entity))
                                        .findFirst().get();

            templateFile.setTemplateFileName(entityFileName);
        }

        return templateFileList;
    }

    //<editor-fold desc="builder">

    public static MybatisCrystalTemplateBuilder builder () { return new MybatisCrystalTemplateBuilder(); }

    /**
     * Fills all paths with their defaults, so a template built with no builder calls already
     * renders every default file.
     */
    public MybatisCrystalTemplate () {
        initTemplate(this);
    }

    /**
     * Overwrites all five paths with their defaults. The entity path is set only while entity is
     * enabled; disabling clears it, so no entity is rendered.
     */
    private void initTemplate (MybatisCrystalTemplate crystalTemplate) {

        crystalTemplate.dao = GeneratorConst.JAVA_MYBATIS_TEMPLATE_FILE_DAO;
        crystalTemplate.xml = GeneratorConst.JAVA_MYBATIS_TEMPLATE_FILE_MAPPER_XML;
        crystalTemplate.service = GeneratorConst.JAVA_MYBATIS_TEMPLATE_FILE_SERVICE;
        crystalTemplate.serviceImpl = GeneratorConst.JAVA_MYBATIS_TEMPLATE_FILE_SERVICE_IMPL;
        crystalTemplate.controller = GeneratorConst.JAVA_MYBATIS_TEMPLATE_FILE_CONTROLLER;

        crystalTemplate.entity = crystalTemplate.disableEntity ? null : GeneratorConst.JAVA_MYBATIS_TEMPLATE_FILE_ENTITY;
    }

    public String getEntity () {
        return this.entity;
    }

    public String getController () {
        return this.controller;
    }

    public String getDao () {
        return this.dao;
    }

    public String getXml () {
        return this.xml;
    }

    public String getService () {
        return this.service;
    }

    public String getServiceImpl () {
        return this.serviceImpl;
    }

    public Boolean getDisableEntity () {
        return this.disableEntity;
    }

    public void setEntity (String entity) {
        this.entity = entity;
    }

    public void setController (String controller) {
        this.controller = controller;
    }

    public void setDao (String dao) {
        this.dao = dao;
    }

    public void setXml (String xml) {
        this.xml = xml;
    }

    public void setService (String service) {
        this.service = service;
    }

    public void setServiceImpl (String serviceImpl) {
        this.serviceImpl = serviceImpl;
    }

    /**
     * Unlike the builder's disableEntity(), this does not re-run initTemplate, so entity keeps its
     * current path.
     */
    public void setDisableEntity (Boolean disableEntity) {
        this.disableEntity = disableEntity;
    }

    /**
     * Lombok exposes the held template through getTemplate(). Equality, hash code and toString are
     * computed from that one field.
     */
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class MybatisCrystalTemplateBuilder {


        private final MybatisCrystalTemplate template = new MybatisCrystalTemplate();

        /**
         * The value set here is the path getTemplateFileList later compares against the base
         * list's entries.
         */
        public MybatisCrystalTemplateBuilder entity (String entity) {
            template.entity = entity;
            return this;
        }

        public MybatisCrystalTemplateBuilder controller (String controller) {
            template.controller = controller;
            return this;
        }

        public MybatisCrystalTemplateBuilder dao (final String dao) {
            template.dao = dao;
            return this;
        }

        public MybatisCrystalTemplateBuilder xml (String xml) {
            template.xml = xml;
            return this;
        }

        public MybatisCrystalTemplateBuilder service (final String service) {
            template.service = service;
            return this;
        }

        public MybatisCrystalTemplateBuilder serviceImpl (final String serviceImpl) {
            template.serviceImpl = serviceImpl;
            return this;
        }

        /**
         * Resets dao, xml, service, serviceImpl and controller to their defaults and clears entity
         * to null. Any path set earlier on this builder is therefore lost.
         */
        public MybatisCrystalTemplateBuilder disableEntity () {
            template.disableEntity = true;
            template.initTemplate(template);
            return this;
        }

        /**
         * Hands back the builder's own instance, not a copy.
         */
        public MybatisCrystalTemplate build() {
            return template;
        }




    }

    //</editor-fold>

}
