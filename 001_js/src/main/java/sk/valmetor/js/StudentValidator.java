package sk.valmetor.js;

import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class StudentValidator implements Validator {

    @Override
    public void validate(Object o, Errors chyby) {
        Student student = (Student) o;
        // meno musi byt neprazdny string (ani zlozeny iba z bielych znakov - medzery, tabulator, ...)
        
        if (student.getMeno() == null || student.getMeno().trim().length() == 0) {
            chyby.rejectValue("meno", null, "Meno musi byt neprazdne.");
        }
        
        // priezvisko musi byt neprazdne (analogia s menom)
        if (student.getPriezvisko() == null || student.getPriezvisko().trim().length() == 0) {
            chyby.rejectValue("priezvisko", null, "Priezvisko musi byt neprazdne.");
        }
        
        // rocnik musi byt medzi 1 a 5 vratane
        if (student.getRocnik() < 1 || student.getRocnik() > 5) {
            chyby.rejectValue("rocnik", null, "Rocnik musi byt medzi 1 a 5.");
        }
        
        
    }

    @Override
    public boolean supports(Class clazz) {
        return Student.class.isAssignableFrom(clazz);
    }
    
}
