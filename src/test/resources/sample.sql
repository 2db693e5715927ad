-- Sample tables for the tests and the README's example: mysql -uroot test < src/test/resources/sample.sql
DROP VIEW IF EXISTS user_summary;
DROP TABLE IF EXISTS user_info;
DROP TABLE IF EXISTS article;

CREATE TABLE user_info (
    id         BIGINT PRIMARY KEY AUTO_INCREMENT,
    user_name  VARCHAR(64) NOT NULL,
    age        INT,
    balance    DECIMAL(10, 2),
    created_at DATETIME,
    profile    LONGTEXT
);

CREATE TABLE article (
    id           INT PRIMARY KEY AUTO_INCREMENT,
    title        VARCHAR(128),
    summary      TINYTEXT,
    body         MEDIUMTEXT,
    score        DOUBLE,
    published_on DATE,
    updated_at   TIMESTAMP NULL
);

CREATE VIEW user_summary AS SELECT id, user_name FROM user_info;
