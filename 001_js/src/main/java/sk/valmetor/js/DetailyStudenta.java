/*
 * Handles /zobrazStudenta.do by loading the student with id 1, which gives null when no such row
 * exists.
 */
package sk.valmetor.js;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class DetailyStudenta {

    @Autowired
    private Database database;

    @RequestMapping("/zobrazStudenta.do")
    public Student zobrazStudenta() {
        // vratený student sa stane atributom modelu
        return database.findById(1);
    }
    
}
