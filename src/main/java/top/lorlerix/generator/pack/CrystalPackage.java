/*
 * Holds the location settings and template name for one generated file, filled through a fluent
 * builder that writes straight into a single CrystalPackage instance. The location fields set here
 * are inherited from CrystalBasePackage. build returns that same instance rather than a copy, so
 * builder calls made after build still change the returned object.
 */
package top.lorlerix.generator.pack;

import java.util.List;

import top.lorlerix.generator.base.CrystalBasePackage;

/**
 * 基础的basePackage实现，并定义了用于生产的实体
 *
 * @see CrystalPackage#CrystalPackage()
 */
public class CrystalPackage extends CrystalBasePackage {

	/**
	 * 代码生成的模板
	 */
	private String template;

	public static CrystalPackageBuilder builder() {
		return new CrystalPackageBuilder();
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public static class CrystalPackageBuilder {
		private final CrystalPackage crystalPackage;

		public CrystalPackageBuilder() {
			crystalPackage = new CrystalPackage();
		}

		public CrystalPackageBuilder template(String template) {
			crystalPackage.template = template;
			return this;
		}

		public CrystalPackageBuilder projectName(String projectName) {
			crystalPackage.projectName = projectName;
			return this;
		}


		public CrystalPackageBuilder packagePath(String packagePath) {
			crystalPackage.packagePath = packagePath;
			return this;
		}

		public CrystalPackageBuilder parent(String parent) {
			crystalPackage.parent = parent;
			return this;
		}

		public CrystalPackageBuilder moduleName(String moduleName) {
			crystalPackage.moduleName = moduleName;
			return this;
		}

		/**
		 * Appends to the inherited packageName collection, so repeated calls accumulate names
		 * instead of replacing them; the List overload below appends every element in order.
		 */
		public CrystalPackageBuilder packageName(String packageName) {
			crystalPackage.packageName.add(packageName);
			return this;
		}

		public CrystalPackageBuilder packageName(List<String> packageName) {
			crystalPackage.packageName.addAll(packageName);
			return this;
		}

		public CrystalPackage build() {
			return crystalPackage;
		}

	}
}
