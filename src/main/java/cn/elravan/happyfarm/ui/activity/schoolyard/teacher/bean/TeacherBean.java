/*
 * Holds one teacher's id, head picture, name, sort value, faId and department name. All six are
 * supplied together through the single constructor, and setters still let each field change
 * afterwards. Unlike the other beans here, it does not implement Serializable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

public class TeacherBean {

    private int teacherId;
    private String headPic;
    private String teacherName;
    private int sortBy;
    private String faId;
    private String deptName;

    /**
     * Argument order matters. The two ints and four strings are easy to swap by position: for
     * example, faId and deptName are both strings, so reversing them still compiles and stores
     * each value in the other field.
     */
    public TeacherBean(int teacherId, String headPic, String teacherName, int sortBy, String faId, String deptName) {
        this.teacherId = teacherId;
        this.headPic = headPic;
        this.teacherName = teacherName;
        this.sortBy = sortBy;
        this.faId = faId;
        this.deptName = deptName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public String getFaId() {
        return faId;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
