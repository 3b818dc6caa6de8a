package sk.valmetor.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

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

    private MockMvc mvc;
    private JdbcTemplate jdbc;

    @Before
    public void setUp() {
        mvc = MockMvcBuilders.webAppContextSetup(wac).build();
        jdbc = new JdbcTemplate(dataSource);
    }

    private int pocet(String meno) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM student WHERE meno = ?", Integer.class, meno);
    }

    private int novy(String meno, int rocnik) {
        jdbc.update("INSERT INTO student (meno, priezvisko, rocnik) VALUES (?, 'Test', ?)", meno, rocnik);
        return jdbc.queryForObject("SELECT MAX(id) FROM student WHERE meno = ?", Integer.class, meno);
    }

    private Student student(ResultActions vysledok) {
        return (Student) vysledok.andReturn().getModelAndView().getModel().get("student");
    }

    @Test
    public void listStudents() throws Exception {
        int vsetci = jdbc.queryForObject("SELECT COUNT(*) FROM student", Integer.class);
        java.util.Map<String, Object> model = mvc.perform(get("/listStudents.do"))
                .andExpect(status().isOk())
                .andExpect(view().name("listStudents"))
                .andReturn().getModelAndView().getModel();
        assertEquals(vsetci, ((java.util.List<?>) model.get("students")).size());
    }

    @Test
    public void zobrazStudenta() throws Exception {
        assertEquals(1, (int) student(mvc.perform(get("/zobrazStudenta.do"))
                .andExpect(view().name("zobrazStudenta"))).getId());
    }

    @Test
    public void editStudent() throws Exception {
        int id = novy("Edit", 1);
        assertEquals("Edit", student(mvc.perform(get("/editStudent.do").param("studentId", "" + id))
                .andExpect(view().name("editStudent"))).getMeno());
        mvc.perform(post("/editStudent.do").param("id", "" + id).param("meno", "Editovany")
                .param("priezvisko", "Test").param("rocnik", "3"))
                .andExpect(redirectedUrl("listStudents.do"));
        assertEquals(3, (int) jdbc.queryForObject("SELECT rocnik FROM student WHERE id = ? AND meno = 'Editovany'", Integer.class, id));
        mvc.perform(post("/editStudent.do").param("meno", "NovyEdit").param("priezvisko", "Test").param("rocnik", "2"))
                .andExpect(redirectedUrl("listStudents.do"));
        assertEquals(1, pocet("NovyEdit"));
    }

    @Test
    public void zapisStudenta() throws Exception {
        assertEquals(1, student(mvc.perform(get("/zapisStudenta.do"))
                .andExpect(view().name("zapisStudenta"))
                .andExpect(model().attributeExists("povoleneRocniky"))).getRocnik());
        mvc.perform(post("/zapisStudenta.do").param("meno", "Zapisany").param("priezvisko", "Test").param("rocnik", "4"))
                .andExpect(redirectedUrl("listStudents.do"));
        assertEquals(1, pocet("Zapisany"));
    }

    @Test
    public void advanceADelete() throws Exception {
        int id = novy("Akcia", 2);
        mvc.perform(get("/advanceStudent.do").param("studentId", "" + id))
                .andExpect(redirectedUrl("listStudents.do"));
        assertEquals(3, (int) jdbc.queryForObject("SELECT rocnik FROM student WHERE id = ?", Integer.class, id));
        mvc.perform(get("/deleteStudent.do").param("studentId", "" + id))
                .andExpect(redirectedUrl("listStudents.do"));
        assertEquals(0, pocet("Akcia"));
    }

    @Test
    public void chybneUdaje() throws Exception {
        mvc.perform(post("/editStudent.do").param("meno", "").param("priezvisko", "Zly").param("rocnik", "3"))
                .andExpect(view().name("editStudent"))
                .andExpect(model().attributeHasFieldErrors("student", "meno"));
        mvc.perform(post("/editStudent.do").param("meno", "Zly").param("priezvisko", "Zly").param("rocnik", "7"))
                .andExpect(view().name("editStudent"))
                .andExpect(model().attributeHasFieldErrors("student", "rocnik"));
        mvc.perform(post("/zapisStudenta.do").param("meno", " ").param("priezvisko", "Zly").param("rocnik", "3"))
                .andExpect(view().name("zapisStudenta"))
                .andExpect(model().attributeHasErrors("student"));
        mvc.perform(post("/zapisStudenta.do").param("meno", "Zly").param("priezvisko", "Zly").param("rocnik", "7"))
                .andExpect(view().name("zapisStudenta"))
                .andExpect(model().attributeHasErrors("student"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM student WHERE priezvisko = 'Zly'", Integer.class).intValue());
    }

    @Test
    public void zapisNeexistujuceho() throws Exception {
        try {
            mvc.perform(get("/zapisStudenta.do").param("id", "999999"));
            assertTrue("ocakavana vynimka", false);
        } catch (NestedServletException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }
}
