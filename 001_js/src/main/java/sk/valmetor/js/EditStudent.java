/*
 * Serves one form at /editStudent.do for both creating and editing a student. GET loads the
 * student named by studentId, or a blank one when the id is missing or unknown, and puts it into
 * the model for the editStudent view. POST checks the bound student with the nested validator. On
 * errors it shows the form again; otherwise it saves the student and redirects to the list.
 */
package sk.valmetor.js;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.Errors;
import org.springframework.validation.ValidationUtils;
import org.springframework.validation.Validator;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/editStudent.do")
public class EditStudent {
    
    /**
     * Shared by all requests; it has no fields, so one instance is enough.
     */
    private static StudentValidator studentValidator = new StudentValidator();
    
    @Autowired
    private Database database;

    @RequestMapping(method = RequestMethod.GET)
    public String displayStudent(Integer studentId, ModelMap model) {
        Student student = null;
        if (studentId == null) {
            // Vytvaram noveho studenta
            student = new Student();
        } else {
            // Chcem upravit existujuceho studenta
            student = database.findById(studentId);
        }
        
        // Covers an id with no matching row, so the form always gets a bean.
        if (student == null) {
            // student s danym ID neexistuje, pouzijem noveho
            student = new Student();
        }
        
        model.addAttribute(student);
        
        return "editStudent";
    }

    @RequestMapping(method = RequestMethod.POST) 
    public String updateStudent(Student student, Errors errors) {
        studentValidator.validate(student, errors);
        
        if (errors.hasErrors()) {
            return "editStudent";
        }
        
        database.saveOrUpdate(student);
        return "redirect:listStudents.do";
    }

    public static class StudentValidator implements Validator {
        public boolean supports(Class clazz) {
            return Student.class.isAssignableFrom(clazz);
        }

        public void validate(Object target, Errors errors) {
            Student student = (Student) target;
            ValidationUtils.rejectIfEmptyOrWhitespace(errors, "meno", "", "Name cannot be empty.");
            ValidationUtils.rejectIfEmptyOrWhitespace(errors, "priezvisko", "", "Last name cannot be empty.");
            
            // The year must lie in 1 to 5 inclusive: 0 and 6 are rejected, and 5 passes.
            if (student.getRocnik() < 1 || student.getRocnik() > 5) {
                errors.rejectValue("rocnik", "", "Year must be between 1 and 5!");
            }
        }
        
    }
    
}
