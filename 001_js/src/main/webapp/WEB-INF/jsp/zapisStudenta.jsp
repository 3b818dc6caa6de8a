<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<html>
<head><title>Zápis študenta</title></head>
<body>
<h1>Zápis študenta</h1>
<form:form commandName="student" action="zapisStudenta.do" method="post">
    <form:hidden path="id"/>
    <p>Meno: <form:input path="meno"/> <form:errors path="meno"/></p>
    <p>Priezvisko: <form:input path="priezvisko"/> <form:errors path="priezvisko"/></p>
    <p>Ročník: <form:select path="rocnik" items="${povoleneRocniky}"/> <form:errors path="rocnik"/></p>
    <p><input type="submit" value="Zapísať"/></p>
</form:form>
<p><a href="listStudents.do">Späť na zoznam</a></p>
</body>
</html>
