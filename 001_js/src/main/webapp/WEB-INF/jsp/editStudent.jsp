<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<html>
<head><title>Úprava študenta</title></head>
<body>
<h1>Úprava študenta</h1>
<form:form commandName="student" action="editStudent.do" method="post">
    <form:hidden path="id"/>
    <p>Meno: <form:input path="meno"/> <form:errors path="meno"/></p>
    <p>Priezvisko: <form:input path="priezvisko"/> <form:errors path="priezvisko"/></p>
    <p>Ročník: <form:input path="rocnik"/> <form:errors path="rocnik"/></p>
    <p><input type="submit" value="Uložiť"/></p>
</form:form>
<p><a href="listStudents.do">Späť na zoznam</a></p>
</body>
</html>
