function fill(cls, text) {
    document.querySelectorAll('.' + cls).forEach(function (e) { e.textContent = text; });
}
function setCompany(name) { fill('company', name); }
function textModify(appName) { fill('app', appName); }
