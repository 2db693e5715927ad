/*
 * Describes where MyBatis-style generated code goes: a project name, source path, parent package
 * and module name held by the base class. It adds one sub-package name for each generated layer:
 * entity, service, service implementation, mapper, mapper XML and controller. Every value starts
 * from a GeneratorConst default, set by the constructor for the base fields and by field
 * initializers for the layer names. The builder creates a defaulted instance and overwrites only
 * what it is given, so unset layers keep their defaults.
 */
package top.lorlerix.generator.pack;

import java.util.List;

import top.lorlerix.generator.base.CrystalBasePackage;
import top.lorlerix.generator.constant.GeneratorConst;

/**
 * 基础的basePackage实现，并定义了用于生产的实体
 *
 * @see MybatisCrystalPackage#MybatisCrystalPackage()
 */
public class MybatisCrystalPackage extends CrystalBasePackage {

	/// 用于定义默认的类包名
	/**
	 * entity包命名
	 */
	private String entity = GeneratorConst.DEFAULT_ENTITY_PACKAGE_NAME;

	/**
	 * service包的名称
	 */
	private String service = GeneratorConst.DEFAULT_SERVICE_PACKAGE_NAME;

	/**
	 * service的impl包命名
	 */
	private String serviceImpl = GeneratorConst.DEFAULT_SERVICE_IMPL_PACKAGE_NAME;

	/**
	 * dao包命名
	 */
	private String dao = GeneratorConst.DEFAULT_MAPPER_PACKAGE_NAME;

	/**
	 * xml包命名
	 */
	private String xml = GeneratorConst.DEFAULT_MAPPER_XML_PACKAGE_NAME;

	/**
	 * controller包命名
	 */
	private String controller = GeneratorConst.DEFAULT_CONTROLLER_PACKAGE_NAME;


	/**
	 * The explicit super call supplies the defaults that CrystalBootProjectCreator.create later
	 * overwrites only when they are blank.
	 */
	public MybatisCrystalPackage() {
		// 默认项目名称、资源路径、父包名（用于springboot包）、模块名
		super(GeneratorConst.DEFAULT_PROJECT_NAME, GeneratorConst.DEFAULT_JAVA_PACKAGE_PATH, GeneratorConst.DEFAULT_PARENT_PACKAGE_NAME, GeneratorConst.DEFAULT_MODULE_NAME);
	}

	public static MybatisCrystalPackageBuilder builder() {
		return new MybatisCrystalPackageBuilder();
	}

	public String getEntity() {
		return entity;
	}

	public String getService() {
		return service;
	}

	public String getServiceImpl() {
		return serviceImpl;
	}

	public String getDao() {
		return dao;
	}

	public String getXml() {
		return xml;
	}

	public String getController() {
		return controller;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setServiceImpl(String serviceImpl) {
		this.serviceImpl = serviceImpl;
	}

	public void setDao(String dao) {
		this.dao = dao;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public void setController(String controller) {
		this.controller = controller;
	}

	public static class MybatisCrystalPackageBuilder {
		private final MybatisCrystalPackage crystalPackage;

		/**
		 * Starting from the no-argument constructor means a builder that sets nothing still yields
		 * a fully defaulted package.
		 */
		public MybatisCrystalPackageBuilder() {
			crystalPackage = new MybatisCrystalPackage();
		}

		public MybatisCrystalPackageBuilder projectName(String projectName) {
			crystalPackage.projectName = projectName;
			return this;
		}

		public MybatisCrystalPackageBuilder packagePath(String packagePath) {
			crystalPackage.packagePath = packagePath;
			return this;
		}

		public MybatisCrystalPackageBuilder parent(String parent) {
			crystalPackage.parent = parent;
			return this;
		}

		public MybatisCrystalPackageBuilder moduleName(String moduleName) {
			crystalPackage.moduleName = moduleName;
			return this;
		}

		public MybatisCrystalPackageBuilder entity(String entity) {
			crystalPackage.entity = entity;
			return this;
		}

		public MybatisCrystalPackageBuilder service(String service) {
			crystalPackage.service = service;
			return this;
		}

		public MybatisCrystalPackageBuilder serviceImpl(String serviceImpl) {
			crystalPackage.serviceImpl = serviceImpl;
			return this;
		}

		public MybatisCrystalPackageBuilder dao(String dao) {
			crystalPackage.dao = dao;
			return this;
		}

		public MybatisCrystalPackageBuilder xml(String xml) {
			crystalPackage.xml = xml;
			return this;
		}

		public MybatisCrystalPackageBuilder controller(String controller) {
			crystalPackage.controller = controller;
			return this;
		}

		/**
		 * Adds to the inherited collection rather than replacing it; the List overload appends
		 * every element in order.
		 */
		public MybatisCrystalPackageBuilder packageName(String packageName) {
			crystalPackage.packageName.add(packageName);
			return this;
		}

		public MybatisCrystalPackageBuilder packageName(List<String> packageName) {
			crystalPackage.packageName.addAll(packageName);
			return this;
		}

		/**
		 * Returns the builder's own instance, so later builder calls keep changing it.
		 */
		public MybatisCrystalPackage build() {
			return crystalPackage;
		}

	}
}
