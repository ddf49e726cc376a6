'use strict';

function $(id) {
    return document.getElementById(id);
}

function el(tag, text) {
    const e = document.createElement(tag);
    if (text !== undefined) {
        e.textContent = text;
    }
    return e;
}

function button(text, onClick) {
    const b = el('button', text);
    b.type = 'button';
    b.addEventListener('click', onClick);
    return b;
}

function api(method, path, body) {
    const init = { method: method };
    if (body !== undefined) {
        init.headers = { 'Content-Type': 'application/json' };
        init.body = JSON.stringify(body);
    }
    $('status').textContent = '';
    return fetch('/api/' + path, init).then(function (r) {
        if (!r.ok) {
            $('status').textContent = method + ' /api/' + path + ' failed: ' + r.status;
        }
        return r;
    }).catch(function (e) {
        $('status').textContent = method + ' /api/' + path + ' failed: ' + e;
    });
}

function formatTime(ms) {
    const s = Math.round(ms / 1000);
    const h = Math.floor(s / 3600);
    const m = Math.floor(s % 3600 / 60);
    if (h > 0) {
        return h + ' h ' + m + ' min';
    }
    return m > 0 ? m + ' min ' + s % 60 + ' s' : s + ' s';
}

function locationItem(tag, loc) {
    const c = loc.coordinates;
    const e = el(tag, loc.description + ' (' + c.latitude + ', ' + c.longitude + ') ');
    e.dataset.id = loc.id;
    e.appendChild(button('Remove', function () {
        api('DELETE', 'location/' + loc.id);
    }));
    return e;
}

function showPlan(plan) {
    $('totalTime').textContent = formatTime(plan.totalTravelTimeMillis || 0);
    const routes = {};
    (plan.routes || []).forEach(function (r) {
        routes[r.vehicle.id] = r;
    });
    $('vehicles').replaceChildren(...(plan.vehicles || []).map(function (v) {
        const li = el('li', v.name + ' capacity ');
        li.dataset.id = v.id;
        const cap = el('input');
        cap.type = 'number';
        cap.min = '0';
        cap.className = 'capacity';
        cap.value = v.capacity;
        cap.addEventListener('change', function () {
            const c = parseInt(cap.value, 10);
            if (!isNaN(c)) {
                api('POST', 'vehicle/' + v.id + '/capacity', c);
            }
        });
        li.appendChild(cap);
        li.appendChild(button('Remove', function () {
            api('DELETE', 'vehicle/' + v.id);
        }));
        const r = routes[v.id];
        const track = r && r.track ? r.track : [];
        const points = track.reduce(function (n, leg) {
            return n + leg.length;
        }, 0);
        li.appendChild(el('div', 'Legs: ' + track.length + ', track points: ' + points));
        const ol = el('ol');
        ol.className = 'route';
        (r && r.visits ? r.visits : []).forEach(function (visit) {
            ol.appendChild(el('li', visit.description));
        });
        li.appendChild(ol);
        return li;
    }));
    const depot = $('depot');
    depot.replaceChildren(plan.depot ? locationItem('span', plan.depot) : el('span', 'none'));
    $('visits').replaceChildren(...(plan.visits || []).map(function (visit) {
        return locationItem('li', visit);
    }));
}

function showError(err) {
    const li = el('li', err.text + ' ');
    li.dataset.id = err.id;
    li.appendChild(button('Dismiss', function () {
        li.remove();
    }));
    $('errors').appendChild(li);
}

fetch('/api/serverInfo').then(function (r) {
    return r.json();
}).then(function (info) {
    $('countryCodes').textContent = (info.countryCodes || []).join(', ');
    (info.demos || []).forEach(function (demo) {
        const li = el('li', demo.name + ' (' + demo.visits + ' visits) ');
        const b = button('Load', function () {
            api('POST', 'demo/' + encodeURIComponent(demo.name));
        });
        b.dataset.demo = demo.name;
        li.appendChild(b);
        $('demos').appendChild(li);
    });
});

const events = new EventSource('/api/events');
events.addEventListener('route', function (e) {
    showPlan(JSON.parse(e.data));
});
events.addEventListener('errorMessage', function (e) {
    showError(JSON.parse(e.data));
});

$('addVehicle').addEventListener('click', function () {
    api('POST', 'vehicle');
});
$('clear').addEventListener('click', function () {
    api('DELETE', 'clear');
});
$('clearErrors').addEventListener('click', function () {
    $('errors').replaceChildren();
});
$('locationForm').addEventListener('submit', function (e) {
    e.preventDefault();
    api('POST', 'location', {
        lat: parseFloat($('lat').value),
        lng: parseFloat($('lng').value),
        description: $('description').value
    });
});
