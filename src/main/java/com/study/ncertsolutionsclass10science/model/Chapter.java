/*
 * Plain holder pairing a file path with a display name, both set by the constructor and
 * replaceable through setters; the fields are package-private, so code in the same package can
 * also read them directly.
 */
package com.study.ncertsolutionsclass10science.model;

public class Chapter {
	String filePath;
	String fileDisplayName;

	public Chapter(String filePath, String fileDisplayName) {
		super();
		this.filePath = filePath;
		this.fileDisplayName = fileDisplayName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileDisplayName() {
		return fileDisplayName;
	}

	public void setFileDisplayName(String fileDisplayName) {
		this.fileDisplayName = fileDisplayName;
	}

}
