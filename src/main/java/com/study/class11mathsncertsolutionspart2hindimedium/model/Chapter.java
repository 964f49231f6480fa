package com.study.class11mathsncertsolutionspart2hindimedium.model;

/**
 * This is the Model Class i.e. the POJO (plain old java object) class 
 * containing the filePath and the fileDisplayName for every child present in each group
 */
public class Chapter
{
	/**
	 * Stores both values as given, with no null or empty check; the fields are package-private, so
	 * same-package code can also change them without the setters.
	 */
	public Chapter(String filePath, String fileDisplayName)
	{
		this.filePath=filePath;
		this.fileDisplayName=fileDisplayName;
	}
	String filePath;
	String fileDisplayName;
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
