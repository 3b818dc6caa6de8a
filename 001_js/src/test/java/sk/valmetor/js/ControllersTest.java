/*
 * Integration tests that drive the student controllers through MockMvc against the web context
 * built from js-servlet.xml, and check each result in the database through a JdbcTemplate on the
 * same DataSource. Helpers insert test rows, run scalar queries and pull model attributes out of a
 * response. The tests cover listing, viewing, editing, enrolling, advancing and deleting students,
 * validation failures, and an unknown id.
 */
package sk.valmetor.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.util.NestedServletException;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/js-servlet.xml")
public class ControllersTest {

    @Autowired
    private WebApplicationContext wac;
    @Autowired
    private DataSource dataSource;

    /**
     * Both helpers are rebuilt before every test in setUp, so tests do not share MockMvc or
     * JdbcTemplate state.
     */
    private MockMvc mvc;
    private JdbcTemplate jdbc;

    @Before
    public void setUp() {
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
        jdbc = new JdbcTemplate(dataSource);
    }

    /**
     * Runs a query that must return one numeric value, binding the positional parameters in order.
     */
    private int cislo(String sql, Object... hodnoty) {
        return jdbc.queryForObject(sql, Integer.class, hodnoty);
    }

    /**
     * Inserts a row with priezvisko 'Test' and returns its id as the highest id with that meno, so
     * repeated calls with the same meno return the newest row.
     */
    private int novy(String meno, int rocnik) {
        jdbc.update("INSERT INTO student (meno, priezvisko, rocnik) VALUES (?, 'Test', ?)", meno, rocnik);
        return cislo("SELECT MAX(id) FROM student WHERE meno = ?", meno);
    }

    /**
     * Reads a model attribute from the rendered ModelAndView, for example "student" or "students".
     */
    private Object atribut(ResultActions vysledok, String nazov) {
        return vysledok.andReturn().getModelAndView().getModel().get(nazov);
    }

    @Test
    public void listStudents() throws Exception {
        List<?> studenti = (List<?>) atribut(mvc.perform(get("/listStudents.do"))
                .andExpect(status().isOk()).andExpect(view().name("listStudents")), "students");
        // The list in the model must hold exactly as many entries as the student table has rows.
        assertEquals(cislo("SELECT COUNT(*) FROM student"), studenti.size());
    }

    @Test
    public void zobrazStudenta() throws Exception {
        Student s = (Student) atribut(mvc.perform(get("/zobrazStudenta.do"))
                .andExpect(view().name("zobrazStudenta")), "student");
        // With no studentId parameter the view is expected to show the student with id 1.
        assertEquals(1, (int) s.getId());
    }

    @Test
    public void editStudent() throws Exception {
        int id = novy("Edit", 1);
        Student s = (Student) atribut(mvc.perform(get("/editStudent.do").param("studentId", "" + id))
                .andExpect(view().name("editStudent")), "student");
        assertEquals("Edit", s.getMeno());
        // Posting with an id updates that row: after this call the row has meno "Editovany" and
        // rocnik 3.
        mvc.perform(post("/editStudent.do").param("id", "" + id).param("meno", "Editovany")
                .param("priezvisko", "Test").param("rocnik", "3")).andExpect(redirectedUrl("listStudents.do"));
        assertEquals(3, cislo("SELECT rocnik FROM student WHERE id = ? AND meno = ?", id, "Editovany"));
        // Posting without an id is expected to create a new row, so exactly one "NovyEdit" row
        // must exist afterwards.
        mvc.perform(post("/editStudent.do").param("meno", "NovyEdit").param("priezvisko", "Test")
                .param("rocnik", "2")).andExpect(redirectedUrl("listStudents.do"));
        assertEquals(1, cislo("SELECT COUNT(*) FROM student WHERE meno = ?", "NovyEdit"));
    }

    @Test
    public void zapisStudenta() throws Exception {
        Student s = (Student) atribut(mvc.perform(get("/zapisStudenta.do")).andExpect(view().name("zapisStudenta"))
                .andExpect(model().attributeExists("povoleneRocniky")), "student");
        // A fresh enrollment form starts at rocnik 1 and also carries the list of allowed years.
        assertEquals(1, s.getRocnik());
        mvc.perform(post("/zapisStudenta.do").param("meno", "Zapisany").param("priezvisko", "Test")
                .param("rocnik", "4")).andExpect(redirectedUrl("listStudents.do"));
        assertEquals(1, cislo("SELECT COUNT(*) FROM student WHERE meno = ?", "Zapisany"));
    }

    @Test
    public void advanceADelete() throws Exception {
        int id = novy("Akcia", 2);
        mvc.perform(get("/advanceStudent.do").param("studentId", "" + id)).andExpect(redirectedUrl("listStudents.do"));
        // Advancing moves rocnik up by one, from 2 to 3.
        assertEquals(3, cislo("SELECT rocnik FROM student WHERE id = ?", id));
        mvc.perform(get("/deleteStudent.do").param("studentId", "" + id)).andExpect(redirectedUrl("listStudents.do"));
        assertEquals(0, cislo("SELECT COUNT(*) FROM student WHERE id = ?", id));
        id = novy("Piatak", 5);
        mvc.perform(get("/advanceStudent.do").param("studentId", "" + id)).andExpect(redirectedUrl("listStudents.do"));
        // A student already in year 5 stays at 5 after advancing.
        assertEquals(5, cislo("SELECT rocnik FROM student WHERE id = ?", id));
    }

    @Test
    public void chybneUdaje() throws Exception {
        // Each row is meno, rocnik and the field expected to fail: a blank meno fails on meno, and
        // rocnik 7 fails on rocnik.
        for (String[] udaje : new String[][] {{" ", "3", "meno"}, {"Zly", "7", "rocnik"}}) {
            mvc.perform(post("/editStudent.do").param("meno", udaje[0]).param("priezvisko", "Zly")
                    .param("rocnik", udaje[1])).andExpect(view().name("editStudent"))
                    .andExpect(model().attributeHasFieldErrors("student", udaje[2]));
            mvc.perform(post("/zapisStudenta.do").param("meno", udaje[0]).param("priezvisko", "Zly")
                    .param("rocnik", udaje[1])).andExpect(view().name("zapisStudenta"))
                    .andExpect(model().attributeHasFieldErrors("student", udaje[2]));
        }
        // Neither endpoint may have saved any of the invalid rows.
        assertEquals(0, cislo("SELECT COUNT(*) FROM student WHERE priezvisko = ?", "Zly"));
    }

    @Test
    public void zapisNeexistujuceho() throws Exception {
        try {
            // MockMvc wraps an exception from the handler in NestedServletException. If nothing is
            // thrown, assertTrue(false) raises an AssertionError, which this catch does not
            // handle, so the test fails.
            mvc.perform(get("/zapisStudenta.do").param("id", "999999"));
            assertTrue(false);
        } catch (NestedServletException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }
}
