/*
 * Holds one list entry: the asset path of a PDF and the caption shown for it, both set by the
 * constructor and replaceable through the setters.
 */
package com.study.class11mathsncertsolutionspart1hindimedium.model;

public class Chapter{
   String filePath;
   String fileDisplayName;
   public Chapter(String filePath, String fileDisplayName){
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
