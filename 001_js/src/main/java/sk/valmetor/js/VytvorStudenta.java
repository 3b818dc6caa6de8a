/*
 * Serves a create-or-edit form at /zapisStudenta.do, checked by the injected StudentValidator.
 * Every request gets the map of allowed years from povoleneRocniky added to the model. GET returns
 * a new student starting in year 1, or the stored student for the given id. POST validates the
 * input, then either saves it and redirects, or stays on the form when the input is rejected.
 */
package sk.valmetor.js;

import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.Errors;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/zapisStudenta.do")
public class VytvorStudenta {
    
    @Autowired
    private Database database;
    @Autowired
    private StudentValidator studentValidator;
            
    @ModelAttribute("povoleneRocniky")
    public Map<Integer, String> povoleneRocniky() {
        // A TreeMap keeps the keys 1 to 5 in ascending order, so the choices come out in that
        // order when iterated.
        Map<Integer, String> hodnoty = new TreeMap<>();
        hodnoty.put(1, "prvák");
        hodnoty.put(2, "druhák");
        hodnoty.put(3, "tretiak");
        hodnoty.put(4, "štvrták");
        hodnoty.put(5, "piatak");
        return hodnoty;
    }

    @RequestMapping(method = RequestMethod.GET)
    public Student zobrazStudenta(Integer id) {
        Student s = null;
        if (id == null) {
            // nastav defaultne hodnoty
            s = new Student();
            s.setRocnik(1);
        } else {
            // nacitame si existujuceho studenta
            s = database.findById(id);
            if (s == null) {
                // An unknown id ends the request with this exception instead of showing an empty
                // form.
                throw new IllegalArgumentException("Take ID nejestvuje");
            }
        }
        return s;
    }
    
    @RequestMapping(method = RequestMethod.POST)
    public String zapis(Student student, Errors chyby) {
        studentValidator.validate(student, chyby);
        
        if (! chyby.hasErrors()) {       
            database.saveOrUpdate(student);
            System.out.println("Zapisal som studenta.");
            return "redirect:listStudents.do";
        } else {
            System.out.println("Chyba v zadanych udajoch.");
            // With no view name, Spring picks the default view for the request, and the errors
            // stay in the model.
            return null;
        }
        
    }
}
