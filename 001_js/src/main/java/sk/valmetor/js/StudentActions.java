/*
 * Handles the delete and advance actions for one student, and each one ends with a redirect back
 * to the list.
 */
package sk.valmetor.js;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class StudentActions {
    
    @Autowired
    private Database database;
    
    @RequestMapping("/deleteStudent.do")
    public String delete(Integer studentId) {
        // A bare Student that carries only the id is enough here; a null id deletes nothing.
        database.removeStudent(new Student(studentId));
        return "redirect:listStudents.do";
    }
            
    @RequestMapping("/advanceStudent.do")
    public String advance(Integer studentId) {
        Student student = database.findById(studentId);
        // Unknown ids and year-5 students stay as they are; a student in year 3 becomes year 4.
        if (student != null && student.getRocnik() < 5) {
            student.setRocnik(student.getRocnik() + 1);
            database.saveOrUpdate(student);
        }
        return "redirect:listStudents.do";
    }
}
