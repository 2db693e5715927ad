/*
 * Value object for one template: the field it came from, its path and the derived file name.
 * Lombok @Data supplies getters, setters, equals, hashCode and toString. The all-args constructor
 * is package-private, so other packages create instances through the hand-written builder. Each
 * builder setter returns the builder for chaining. build passes the three collected values to that
 * constructor in field order.
 */
package top.lorlerix.generator.commons;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 模板文件信息
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class MybatisTemplateFile {
    /**
     * 模板属性名
     */
    private String templatePropertyName;

    /**
     * 模板文件路径
     */
    private String templateFilePath;

    /**
     * 模板文件名
     */
    private String templateFileName;

    // 手动改写 builder
    public static MybatisTemplateFileBuilder builder() {
        return new MybatisTemplateFileBuilder();
    }

    public static class MybatisTemplateFileBuilder {

        private String templatePropertyName;
        private String templateFilePath;
        private String templateFileName;


        /**
         * Package-private, so code outside this package obtains builders only through
         * MybatisTemplateFile.builder().
         */
        MybatisTemplateFileBuilder() {}

        public MybatisTemplateFileBuilder templatePropertyName(String templatePropertyName) {
            this.templatePropertyName = templatePropertyName;
            return this;
        }

        public MybatisTemplateFileBuilder templateFilePath(String templateFilePath) {
            this.templateFilePath = templateFilePath;
            return this;
        }

        public MybatisTemplateFileBuilder templateFileName(String templateFileName) {
            this.templateFileName = templateFileName;
            return this;
        }

        public MybatisTemplateFile build() {
            return new MybatisTemplateFile(this.templatePropertyName, this.templateFilePath, this.templateFileName);
        }

        @Override
        public String toString() {
            // Describes the builder's pending values, not a built MybatisTemplateFile.
            return "MybatisTemplateFile.MybatisTemplateFileBuilder(templatePropertyName=" + this.templatePropertyName + ", templateFilePath=" + this.templateFilePath + ", templateFileName=" + this.templateFileName + ")";
        }
    }


}
