/*
 * Holds one list entry: the relative PDF path sent to OpenPdf and the label sent with it, both set
 * by the constructor and replaceable through setters.
 */
package com.study.sciencenotesclass10.model;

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
